package unnamed;

import android.content.Context;
import kotlin.jvm.functions.Function1;

/** Stand-in for activity-compose's rememberLauncherForActivityResult and Compose's padding(horizontal, vertical). */
public final class LayoutHelpers {
    private LayoutHelpers() {
    }

    public static ResultLauncher rememberLauncher(LauncherContract contract, Function1 onResult, Composer composer) {
        composer.startReplaceGroup(-1408504823);
        Object v = composer.rememberedValue();
        if (v == ComposerEmpty.EMPTY) {
            v = new ResultLauncher(ActivitySupport.activityOf((Context) composer.consume(AndroidLocals.context)), contract);
            composer.updateRememberedValue(v);
        }
        ((ResultLauncher) v).callback = onResult;
        // The contract from the first composition is kept, while Compose's launcher registers
        // again when the contract changes.
        composer.end(false);
        return (ResultLauncher) v;
    }

    /** Compose's padding(horizontal, vertical) in dp. */
    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical, int defaults) {
        return modifier.then(new Modifier.Padding(horizontal, vertical, horizontal, vertical));
    }
}
