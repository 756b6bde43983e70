package unnamed;

/** Stand-in for camera2-pipe's CameraStatus. */
public abstract class CameraStatus {
}
