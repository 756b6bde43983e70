/*
 * Holds the launcher that CameraPermissionAction uses to ask for the camera permission.
 */
package unnamed;

/** The scanner's camera permission request. */
public final class CameraPermissionRequest {
    public final ResultLauncher launcher;

    public CameraPermissionRequest(ResultLauncher launcher) {
        this.launcher = launcher;
    }
}
