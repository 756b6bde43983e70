package unnamed;

import android.Manifest;
import kotlin.jvm.functions.Function0;

/** Asks for the camera ("Allow the camera"). */
public final class CameraPermissionAction implements Function0 {
    private final ScanMode mode;

    public CameraPermissionAction(ScanMode mode, byte kind) {
        this.mode = mode;
    }

    @Override
    public Object invoke() {
        mode.launcher.launch(Manifest.permission.CAMERA);
        return kotlin.Unit.INSTANCE;
    }
}
