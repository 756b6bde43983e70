package unnamed;

import android.Manifest;

/** Asks for the camera ("Allow the camera"). */
public final class CameraPermissionAction implements Factory {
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
