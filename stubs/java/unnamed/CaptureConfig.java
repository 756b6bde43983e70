package unnamed;

/** Stand-in for CameraX's ImageCaptureConfig. */
public final class CaptureConfig {
}
