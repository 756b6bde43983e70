/*
 * Serves as a JUnit rule for Robolectric screen tests. It starts MainActivity and finds views by
 * their text across the shown dialogs and the activity window. Its waits run the main looper
 * repeatedly until a check holds. Static helpers create test servers through a native library,
 * drive second devices as Session objects, and reset or restart the app's process state kept in
 * ServerRegistry.
 */
package com.evrilix;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.evrilix.engine.Session;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.jna.NativeLibrary;

import java.awt.image.BufferedImage;
import java.io.File;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import unnamed.JobCore;
import unnamed.JobHandle;
import unnamed.LazyValue;
import unnamed.ServerRegistry;
import unnamed.ServerState;
import unnamed.ServerKeys;
import unnamed.StartupTask;

/** The tests' rule: starts MainActivity, finds, clicks and types into views by their text, waits; stand-in servers and second devices. */
public final class App extends ExternalResource {
    public ActivityController<MainActivity> controller;
    /**
     * Being static, the counter runs across the whole test run; each second device gets the next
     * key slot from 1001 up, so its aliases differ from slot 0's.
     */
    private static int devices;

    @Override
    protected void before() {
        host.KeyStoreStandIn.install();
    }

    @Override
    protected void after() {
        // Teardown runs in this order: the activity is paused, stopped and destroyed, the camera
        // picture property is cleared, the application's job is cancelled, and finally the process
        // state is reset.
        if (controller != null) controller.pause().stop().destroy();
        System.clearProperty("deaddrop.camera.image");
        ((JobCore) ((DeadDropApp) RuntimeEnvironment.getApplication()).scope.getCoroutineContext().get(JobHandle.KEY)).cancel(null);
        stopProcess();
    }

    public MainActivity start() {
        return start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    public MainActivity start(Intent intent) {
        // setup() takes the activity through creation to resumed, then idle runs the work posted
        // to the main looper.
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        idle();
        return controller.get();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until check holds, while background work goes on; fails after 30 s. */
    public void await(String what, BooleanSupplier check) {
        // The deadline uses wall-clock time. The check runs after each idle, and then the thread
        // sleeps 20 ms so background threads can make progress.
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            idle();
            if (check.getAsBoolean()) return;
            // On timeout, the failure message lists every shown text, to show what the screen
            // held.
            if (System.currentTimeMillis() > end) fail("waited for " + what + "; the screen shows:\n" + screen());
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // Shown dialogs are added newest first and the activity window last, so every search
        // reaches the topmost dialog before anything below it.
        for (int i = dialogs.size() - 1; i >= 0; i--) if (dialogs.get(i).isShowing()) roots.add(dialogs.get(i).getWindow().getDecorView());
        if (controller != null) roots.add(controller.get().getWindow().getDecorView());
        return roots;
    }

    private static void collect(View v, List<View> out) {
        // A view that is not shown is skipped together with its whole subtree.
        if (!v.isShown()) return;
        out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    private List<View> views() {
        List<View> out = new ArrayList<>();
        for (View root : roots()) collect(root, out);
        return out;
    }

    /** The shown view whose text (not a field's) or hint is text (the topmost dialog's first), or null. */
    public View find(String text) {
        for (View v : views()) {
            // An EditText matches only by its hint, never by what was typed into it, while other
            // TextViews match by text or by hint.
            if (v instanceof TextView && (!(v instanceof EditText) && text.equals(((TextView) v).getText().toString())
                    || ((TextView) v).getHint() != null && text.equals(((TextView) v).getHint().toString()))) return v;
        }
        return null;
    }

    private EditText field(String hint) {
        // With a null hint the first shown field wins, which because of the root order is the
        // topmost dialog's first field.
        for (View v : views()) if (v instanceof EditText && (hint == null || hint.equals(String.valueOf(((EditText) v).getHint())))) return (EditText) v;
        return null;
    }

    /** Every shown text, a line each. */
    public String screen() {
        StringBuilder b = new StringBuilder();
        for (View v : views()) {
            // A field prints as "[hint] " followed by its text on the same line, since an EditText
            // is also a TextView.
            if (v instanceof EditText) b.append('[').append(((EditText) v).getHint()).append("] ");
            if (v instanceof TextView) b.append(((TextView) v).getText()).append('\n');
        }
        return b.toString();
    }

    public boolean shows(String text) {
        return find(text) != null;
    }

    public View waitFor(String text) {
        await(text, () -> shows(text));
        return find(text);
    }

    public void gone(String text) {
        await(text + " gone", () -> !shows(text));
    }

    public void waitForText(String part) {
        await(part, () -> screen().contains(part));
    }

    /** Clicks the view with this text, or its nearest clickable parent. */
    public void click(String text) {
        // Waits until the text is shown and the view that will take the click is enabled, not
        // merely present.
        await(text + " enabled", () -> shows(text) && clickable(find(text)).isEnabled());
        clickable(find(text)).performClick();
        idle();
    }

    /**
     * Climbs from the view to the nearest ancestor with a click listener; if none has one, it
     * stops at the window's root view and returns that.
     */
    private static View clickable(View v) {
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        return v;
    }

    /** Clicks the switch or radio button in the row that holds text. */
    public void toggle(String text) {
        // Each pass searches the whole shown subtree of one ancestor, moving upward, so the switch
        // nearest the text is clicked first; the top root itself is never searched.
        for (View v = waitFor(text); v.getParent() instanceof View; v = (View) v.getParent()) {
            List<View> row = new ArrayList<>();
            collect(v, row);
            for (View b : row) {
                if (b instanceof CompoundButton) {
                    b.performClick();
                    idle();
                    return;
                }
            }
        }
        fail("no switch by " + text);
    }

    /** The first shown text that starts with prefix. */
    public String textStarting(String prefix) {
        await(prefix, () -> screen().contains(prefix));
        // After the wait the prefix is known to be on screen, so null comes back only if it
        // disappears between the two reads.
        for (String line : screen().split("\n")) if (line.startsWith(prefix)) return line;
        return null;
    }

    /** Types into the text field labelled hint (with null, the topmost dialog's first field). */
    public void type(String hint, String value) {
        await(hint, () -> field(hint) != null);
        // setText writes straight into the view; idle then runs any work this posts to the main
        // looper.
        field(hint).setText(value);
        idle();
    }

    public String typed(String hint) {
        return field(hint).getText().toString();
    }

    /** Puts a QR code of text before the stand-in camera (the picture file that deaddrop.camera.image names). */
    public static void camera(String text) {
        try {
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
            BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
            // A set module of the 300 by 300 matrix becomes a black pixel and every other pixel is
            // white.
            for (int x = 0; x < 300; x++) for (int y = 0; y < 300; y++) image.setRGB(x, y, m.get(x, y) ? 0 : 0xffffff);
            File file = File.createTempFile("qrcode", ".png");
            // The file is deleted when the JVM exits, and after() clears the property after each
            // test.
            file.deleteOnExit();
            ImageIO.write(image, "png", file);
            System.setProperty("deaddrop.camera.image", file.getPath());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Grants the CAMERA permission to the Robolectric application.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    /** A new stand-in server at host, port 7443 (or a new operator token for it); its operator link. */
    public static String createServer(String host) {
        byte[] out = new byte[600];
        // The native library's path comes from a system property, so the test run must set it.
        NativeLibrary lib = NativeLibrary.getInstance(System.getProperty("uniffi.component.deaddrop_ffi.libraryOverride"));
        // The library writes the link into out as a zero-terminated string; any return code other
        // than 0 fails the test.
        int rc = lib.getFunction("deaddrop_standin_create_server").invokeInt(new Object[]{host, (short) 7443, out, (long) out.length});
        assertTrue(rc == 0);
        // Only the bytes before the first zero are used, so the link and its terminator must fit
        // in 600 bytes; they are decoded with the default charset.
        return new String(out, 0, indexOfZero(out));
    }

    /**
     * The array must hold a zero byte; otherwise the loop runs past the end and throws
     * ArrayIndexOutOfBoundsException.
     */
    private static int indexOfZero(byte[] b) {
        int i = 0;
        while (b[i] != 0) i++;
        return i;
    }

    /** A second device: a session joined with its own keys, as the app joins one. */
    public static Session device(String link) {
        // The save callback ignores every state it is given.
        return Session.Companion.join(link, null, new ServerKeys(1000 + ++devices), state -> { });
    }

    /** A channel named name that the second device bob owns, with this phone asked in as Ann and let in; its id. */
    public static String bobsChannel(Session bob, String name) {
        // The steps run in this order: bob creates the channel, the app's session asks to join
        // with bob's invite, then bob admits the app's device.
        String channel = bob.createChannel(name, "Bob", 0);
        mine().askToJoin(bob.inviteToChannel(channel), "Ann");
        bob.admit(channel, mine().device());
        return channel;
    }

    /** Starts the app on a deep link to a new stand-in server at host, adds it and waits for Home; the link. */
    public String startOnServer(String host) {
        String link = createServer(host);
        // Opens MainActivity with an ACTION_VIEW intent for the link.
        start(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        click("Add");
        // "New channel" appearing is taken as the sign that Home is shown.
        waitFor("New channel");
        return link;
    }

    /** The app's session on its server in slot 0. */
    public static Session mine() {
        return ServerRegistry.getServer(0).session;
    }

    /** Ends the app's process state: its connections stop, its registry and database are dropped. */
    public static void stopProcess() {
        // Servers are marked stopped before the map is cleared, so connection loops that still
        // hold their ServerState see the flag.
        for (Object s : ServerRegistry.servers.values()) ((ServerState) s).stopped = true;
        ServerRegistry.servers.clear();
        ServerRegistry.vault = null;
        ServerRegistry.openChannelKey = null;
        try {
            // The database is closed only if the lazy value was ever initialized.
            if (ServerRegistry.databaseLazy.isInitialized()) ServerRegistry.getDatabase().database.db.close();
            Field unset = LazyValue.class.getDeclaredField("UNSET"), value = LazyValue.class.getDeclaredField("value"),
                    init = LazyValue.class.getDeclaredField("initializer");
            unset.setAccessible(true);
            value.setAccessible(true);
            init.setAccessible(true);
            // Resets the lazy value by reflection: value goes back to the UNSET marker and a new
            // initializer is set, so the next getDatabase call opens the database again.
            value.set(ServerRegistry.databaseLazy, unset.get(null));
            init.set(ServerRegistry.databaseLazy, new StartupTask((byte) 3));
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        // loadedFlag goes back to FALSE before the now empty state is published.
        ServerRegistry.loadedFlag.setValue(null, Boolean.FALSE);
        ServerRegistry.INSTANCE.publishState();
    }

    /** The next start of the app's process over the same files: its registry restores the saved servers. */
    public static void restartProcess(Context context) {
        stopProcess();
        ServerRegistry.init(context);
        // A new App is used only for its await; it has no controller, and it waits until the
        // registry sets loadedFlag to true.
        new App().await("servers restored", () -> (Boolean) ServerRegistry.loadedFlag.getValue());
    }
}
