/*
 * Status value holding the id of a camera reported as available; toString formats the id through
 * CameraIdFormat.describe.
 */
package unnamed;

public final class CameraAvailable extends CameraStatus {
    public final String cameraId;

    public CameraAvailable(String cameraId) {
        this.cameraId = cameraId;
    }

    @Override
    public String toString() {
        return "CameraAvailable(camera=" + CameraIdFormat.describe(this.cameraId) + ")";
    }
}
