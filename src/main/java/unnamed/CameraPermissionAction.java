/*
 * A click handler that asks for the camera permission through the launcher held by a
 * CameraPermissionRequest.
 */
package unnamed;

import android.Manifest;
import kotlin.jvm.functions.Function0;

/** Asks for the camera ("Allow the camera"). */
public final class CameraPermissionAction implements Function0 {
    private final CameraPermissionRequest request;

    public CameraPermissionAction(CameraPermissionRequest request, byte kind) {
        this.request = request;
    }

    @Override
    public Object invoke() {
        // This only starts the request; no result comes back to this object.
        request.launcher.launch(Manifest.permission.CAMERA);
        return kotlin.Unit.INSTANCE;
    }
}
