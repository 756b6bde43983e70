package unnamed;

/** Stand-in for camera2-pipe's CameraRequest. */
public abstract class CameraRequest {
}
