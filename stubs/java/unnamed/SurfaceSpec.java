package unnamed;

/** Stand-in for CameraX's SurfaceConfig: a format, a size and a stream use case. */
public final class SurfaceSpec {
    public final SurfaceFormat format;
    public final SurfaceSize size;
    public final SurfaceOption option;

    private SurfaceSpec(SurfaceFormat format, SurfaceSize size, SurfaceOption option) {
        this.format = format;
        this.size = size;
        this.option = option;
    }

    public static SurfaceSpec of(SurfaceFormat format, SurfaceSize size, SurfaceOption option) {
        return new SurfaceSpec(format, size, option);
    }
}
