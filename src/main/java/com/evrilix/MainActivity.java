/*
 * Hosts the app's Compose UI. On creation it sets up edge-to-edge drawing, routes the launching
 * intent into two public state holders, and installs the Compose content, reusing an existing host
 * view when there is one. handleIntent is the only path that writes deepLinkData and openChannel.
 * It is fed the first intent on a fresh start and every later intent through onNewIntent. onStart
 * and onStop toggle a shared foreground flag on LifecycleLookup, and onStart also starts
 * ConnectionLauncher with this activity.
 */
package com.evrilix;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import unnamed.BarStyle;
import unnamed.ComposableLambdaImpl;
import unnamed.ComposeHostView;
import unnamed.ConnectionLauncher;
import unnamed.ContentDefaults;
import unnamed.EdgeToEdgeApplier;
import unnamed.EdgeToEdgeDefaults;
import unnamed.EdgeToEdgeImpl;
import unnamed.EdgeToEdgeImpl35;
import unnamed.EdgeToEdgeMarker;
import unnamed.HostActivity;
import unnamed.InsetsTrackerView;
import unnamed.LifecycleLookup;
import unnamed.MainContentLambda;
import unnamed.SavedStateLookup;
import unnamed.StateFactory;
import unnamed.MutableState;
import unnamed.StyleCallback;
import unnamed.ViewModelStoreLookup;

public final class MainActivity extends HostActivity {
    public static final int MARKER;

    /**
     * Holds the latest non-null intent data string. It stays null until an intent carries data.
     */
    public final MutableState deepLinkData = StateFactory.mutableStateOf(null);
    /**
     * Holds the latest "open_channel" extra, with the same keep-until-replaced rule as
     * deepLinkData.
     */
    public final MutableState openChannel = StateFactory.mutableStateOf(null);

    static {
        MARKER = 0;
    }

    public final void handleIntent(Intent intent) {
        // A null intent is ignored, and each holder is overwritten only when its value is present.
        // So an intent with only a channel key leaves an earlier deep link in place.
        if (intent == null) return;
        String data = intent.getDataString();
        if (data != null) deepLinkData.setValue(data);
        String channelKey = intent.getStringExtra("open_channel");
        if (channelKey != null) openChannel.setValue(channelKey);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Edge-to-edge: pick the platform implementation once, attach a hidden
        // tracker view to the decor view if none is there yet, then apply it.
        BarStyle statusStyle = new BarStyle(0, 0, new StyleCallback((byte) 14));
        BarStyle navigationStyle = new BarStyle(
                EdgeToEdgeDefaults.defaultScrim,
                EdgeToEdgeDefaults.defaultDarkScrim,
                new StyleCallback((byte) 14));
        View decorView = getWindow().getDecorView();
        // The choice is cached in a static, so only the first creation in the process picks
        // between the API 35 implementation and the general one. Later creations reuse the cached
        // choice.
        EdgeToEdgeImpl impl = EdgeToEdgeDefaults.impl;
        if (impl == null) {
            if (Build.VERSION.SDK_INT >= 35) {
                impl = new EdgeToEdgeImpl35();
            } else {
                impl = new EdgeToEdgeImpl();
            }
            EdgeToEdgeDefaults.impl = impl;
        }
        EdgeToEdgeApplier applier =
                new EdgeToEdgeApplier(impl, statusStyle, navigationStyle, this, decorView);
        ViewGroup group = (ViewGroup) decorView;
        // Scans the decor view's children until one is tagged with an EdgeToEdgeMarker, then stops
        // without adding anything. For example, with 2 children and no marker, i reaches 2 and the
        // tracker is appended as the third child.
        int i = 0;
        while (true) {
            if (i >= group.getChildCount()) {
                Context context = group.getContext();
                View tracker = new InsetsTrackerView(applier, context);
                tracker.setTag(impl);
                tracker.setVisibility(View.GONE);
                tracker.setWillNotDraw(true);
                group.addView(tracker);
                break;
            }
            View child = group.getChildAt(i);
            if (child == null) {
                // getChildAt returns null only for an index outside the child range, and the loop
                // bound keeps i inside it.
                throw new IndexOutOfBoundsException();
            }
            if (child.getTag() instanceof EdgeToEdgeMarker) {
                break;
            }
            i++;
        }
        // The applier runs here once, after the tracker check; the tracker view holds the same
        // applier.
        applier.run();
        impl.applyToWindow(getWindow());

        // When savedInstanceState is non-null, as after recreation, the launching intent is not
        // processed again.
        if (savedInstanceState == null) handleIntent(getIntent());

        ComposableLambdaImpl content =
                new ComposableLambdaImpl(1915272142, true, new MainContentLambda(this, (byte) 0));
        View firstChild = ((ViewGroup) getWindow().getDecorView()
                .findViewById(android.R.id.content)).getChildAt(0);
        ComposeHostView existing;
        // If the content's first child is already a ComposeHostView, it gets the new content. The
        // method then returns before the owner tags are set and before setContentView is called.
        if (firstChild instanceof ComposeHostView) {
            existing = (ComposeHostView) firstChild;
        } else {
            existing = null;
        }
        if (existing != null) {
            existing.setParentCompositionContext(null);
            existing.setContent(content);
            return;
        }
        ComposeHostView composeView = new ComposeHostView(this);
        composeView.setParentCompositionContext(null);
        composeView.setContent(content);
        View root = getWindow().getDecorView();
        // Each owner tag goes on the decor view only when lookup finds no owner, so existing
        // owners are not replaced. The tags are set before setContentView attaches the compose
        // view.
        if (LifecycleLookup.findLifecycleOwner(root) == null) {
            root.setTag(R.id.view_tree_lifecycle_owner, this);
        }
        if (ViewModelStoreLookup.findOwner(root) == null) {
            root.setTag(R.id.view_tree_view_model_store_owner, this);
        }
        if (SavedStateLookup.findOwner(root) == null) {
            root.setTag(R.id.view_tree_saved_state_registry_owner, this);
        }
        setContentView(composeView, ContentDefaults.layoutParams);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The flag is a shared static, so with several instances of this activity the latest
        // onStart or onStop call decides its value.
        LifecycleLookup.inForeground = true;
        ConnectionLauncher.start(this);
    }

    @Override
    public final void onStop() {
        LifecycleLookup.inForeground = false;
        super.onStop();
    }
}
