/*
 * Request to close one active camera.
 */
package unnamed;

public final class RequestClose extends CameraRequest {
    public final ActiveCamera activeCamera;

    public RequestClose(ActiveCamera activeCamera) {
        this.activeCamera = activeCamera;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RequestClose)) return false;
        RequestClose that = (RequestClose) other;
        // Equality uses identity of the held camera, not its equals, while hashCode calls the
        // camera's own hashCode; a null camera makes hashCode throw NullPointerException.
        return this.activeCamera == that.activeCamera;
    }

    @Override
    public int hashCode() {
        return activeCamera.hashCode();
    }

    @Override
    public String toString() {
        return "RequestClose(activeCamera=" + activeCamera + ")";
    }
}
