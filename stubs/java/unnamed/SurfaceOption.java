package unnamed;

/** Stand-in for CameraX's stream use case of a surface configuration. */
public enum SurfaceOption {
    DEFAULT
}
