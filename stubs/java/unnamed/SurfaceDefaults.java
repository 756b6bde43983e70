package unnamed;

/** Stand-in for CameraX's default stream use case. */
public final class SurfaceDefaults {
    public static final SurfaceOption defaultOption = SurfaceOption.DEFAULT;
}
