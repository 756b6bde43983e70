package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in for activity-compose's BackHandler, the host activity lookup, Compose's background(color, shape) and
 * isImportantForAccessibility.
 */
public final class ActivitySupport {
    private ActivitySupport() {
    }

    /** The HostActivity that context belongs to, or null. */
    public static HostActivity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof HostActivity) return (HostActivity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** BackHandler(enabled, onBack): while in the composition and enabled, back presses call onBack. */
    public static void backHandler(boolean enabled, Function0 onBack, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-361453782);
        if ((defaults & 1) != 0) enabled = true;
        Object v = composer.rememberedValue();
        if (v == ComposerEmpty.EMPTY) {
            // When the context has no HostActivity, the handler registers its callback nowhere and
            // back presses are not handled. activity-compose's BackHandler instead throws when no
            // OnBackPressedDispatcherOwner is provided.
            v = new Handler(activityOf((Context) composer.consume(AndroidLocals.context)));
            composer.updateRememberedValue(v);
        }
        Handler handler = (Handler) v;
        handler.callback.enabled = enabled;
        handler.callback.onBack = onBack;
        composer.end(false);
    }

    private static final class Handler implements RememberObserver {
        final HostActivity activity;
        final HostActivity.BackCallback callback = new HostActivity.BackCallback();

        Handler(HostActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onRemembered() {
            if (activity != null) activity.backCallbacks.add(callback);
        }

        @Override
        public void onForgotten() {
            if (activity != null) activity.backCallbacks.remove(callback);
        }
    }

    /** Compose's background(color, shape). */
    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return modifier.then(new Modifier.Background(color, shape));
    }

    /** Compose's isImportantForAccessibility(node). */
    public static boolean isImportant(SemanticsNodeInfo node) {
        return node.important;
    }
}
