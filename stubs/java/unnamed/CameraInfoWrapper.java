package unnamed;

/** Stand-in for CameraX's camera info wrapper: the camera's properties. */
public final class CameraInfoWrapper {
    public CameraInfoSource cameraInfo;
}
