package unnamed;

/** Stand-in for camera2-pipe's camera context. */
public final class CameraContext {
}
