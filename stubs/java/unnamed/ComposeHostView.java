package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose UI's ComposeView: hosts a composition whose root node's view fills this view;
 * composes when attached, recomposes when the Recomposer asks (on the main looper), disposes when detached.
 */
public class ComposeHostView extends FrameLayout implements Runnable {
    private static final String SAVED_KEY = "compose";
    private Composer composer;
    private LayoutNode root;
    private Function2 content;

    public ComposeHostView(Context context) {
        super(context);
    }

    /** The parent composition (a CompositionContext); this stand-in composes on its own. */
    public void setParentCompositionContext(Object parent) {
    }

    public void setContent(Function2 content) {
        this.content = content;
        if (isAttachedToWindow()) run();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Recomposer.register(this);
        run();
    }

    @Override
    protected void onDetachedFromWindow() {
        Recomposer.unregister(this);
        if (composer != null) composer.dispose();
        composer = null;
        removeAllViews();
        root = null;
        super.onDetachedFromWindow();
    }

    /** One composition pass. */
    @Override
    public void run() {
        if (content == null || !isAttachedToWindow()) return;
        if (composer == null) {
            composer = new Composer();
            HostActivity activity = ActivitySupport.activityOf(getContext());
            if (activity != null) {
                composer.saveables.restore(activity.consumeRestoredState(SAVED_KEY));
                activity.registerSavedStateProvider(SAVED_KEY, composer.saveables::save);
            }
            LayoutNode.context = getContext();
            root = new LayoutNode();
            addView(root.getView(), new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        LayoutNode.context = getContext();
        // Only the context and this view are provided here, while Compose UI's AndroidComposeView
        // also provides locals such as LocalConfiguration, LocalLifecycleOwner and
        // LocalSavedStateRegistryOwner, which stay unprovided in this stub.
        ProxyMap locals = ProxyMap.EMPTY.plus(new ProvidedValue[] {AndroidLocals.context.provides(getContext()), AndroidLocals.view.provides(this)});
        composer.compose(root, locals, content);
    }
}
