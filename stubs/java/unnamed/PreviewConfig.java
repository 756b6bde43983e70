package unnamed;

/** Stand-in for CameraX's PreviewConfig. */
public final class PreviewConfig {
}
