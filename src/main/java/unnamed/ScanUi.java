/*
 * Builds the QR scan screen. It checks the camera permission once, keeps the answer in remembered
 * state and sets up a launcher whose result replaces that answer. The screen content, a
 * ComposableBlock of kind 3, gets the body, the granted state, onScanned and a remembered request
 * object that wraps the launcher.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The QR scanner screen: the camera (once allowed) under the title and body; a scanned code goes to onScanned. */
public final class ScanUi {
    private ScanUi() {
    }

    public static void scanDialog(String title, String body, Function0 onClose, Function1 onScanned, Composer c, int changed) {
        Context context = (Context) c.consume(AndroidLocals.context);
        // The first composition reads the current camera permission. remember keeps the state, so
        // later recompositions do not check again.
        MutableState granted = (MutableState) CommonUi.remember(c, () -> StateFactory.mutableStateOf(
                RememberUtils.checkPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED));
        // Any later permission answer is written into granted, which makes the content redraw.
        ResultLauncher launcher = LayoutHelpers.rememberLauncher(new LauncherContract(20), result -> {
            granted.setValue(result);
            return kotlin.Unit.INSTANCE;
        }, c);
        // The request object is remembered, so it is created once and keeps the launcher that was
        // current at that time.
        CameraPermissionRequest request = (CameraPermissionRequest) CommonUi.remember(c, () -> new CameraPermissionRequest(launcher));
        CommonUi.screenScaffold(title, null, onClose, null, null, true,
                ComposeHelpers.composableLambda(-1399541, new ComposableBlock(body, granted, onScanned, request, (byte) 3), c), c, 0, 0);
    }
}
