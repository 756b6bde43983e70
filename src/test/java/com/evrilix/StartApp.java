/*
 * Runs the app once as a manual tool: the single test has no assertions and reports through
 * standard output and a file. start builds MainActivity from either a MAIN intent or a VIEW intent
 * carrying the link property. It then advances the main looper in steps and prints the visible
 * texts of the decor view tree through the recursive print. Last, it lays the tree out at a fixed
 * phone size and draws it into a PNG.
 */
package com.evrilix;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app under Robolectric, its host here (README, "Start the app"): DeadDropApp and
 * MainActivity, optionally with a link (-Dlink=deaddrop://...), lets the main looper run, prints the
 * texts on the screen and writes a screenshot to target/screenshot.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        host.KeyStoreStandIn.install();
        Intent intent = new Intent(Intent.ACTION_MAIN);
        String link = System.getProperty("link", "");
        // An empty or absent link property keeps the MAIN launch intent; any other value becomes
        // the data URI of a VIEW intent.
        if (!link.isEmpty()) intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class, intent).setup();
        // seconds defaults to 3, giving 30 rounds of 100 ms. Each round runs the main-looper work
        // that is due in Robolectric's clock and also sleeps for real, so work on other threads
        // gets wall-clock time too.
        long seconds = Long.getLong("seconds", 3);
        for (long i = 0; i < seconds * 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        View root = controller.get().getWindow().getDecorView();
        System.out.println("--- screen ---");
        // Texts are printed before the explicit measure and layout, since reading text and
        // visibility needs no layout.
        print(root);
        // The tree is measured exactly at 1080 by 2340 pixels and laid out to match, so the
        // drawing fills the bitmap of the same size whatever the emulated display is.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2340);
        Bitmap bitmap = Bitmap.createBitmap(1080, 2340, Bitmap.Config.ARGB_8888);
        // Drawing gives real pixels only because the class runs in NATIVE graphics mode.
        root.draw(new android.graphics.Canvas(bitmap));
        // The path is relative to the working directory; if the target folder is missing,
        // FileOutputStream throws before anything is written.
        File out = new File("target/screenshot.png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality value of 100 does not affect the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("--- screenshot: " + out.getAbsolutePath());
    }

    /**
     * Walks the tree depth first. A view that is not VISIBLE is skipped together with all its
     * children. EditText is tested first because it is also a TextView, and it prints as [hint:
     * text] even when empty. Other TextViews, such as buttons, print only non-empty text.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof EditText) {
            EditText field = (EditText) view;
            System.out.println("[" + field.getHint() + ": " + field.getText() + "]");
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i));
        }
    }
}
