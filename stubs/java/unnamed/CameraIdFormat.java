package unnamed;

/** Stand-in for camera2-pipe's CameraId.toString. */
public final class CameraIdFormat {
    public static String describe(String cameraId) {
        return "CameraId-" + cameraId;
    }
}
