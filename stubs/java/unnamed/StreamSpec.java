package unnamed;

/** Stand-in for CameraX's StreamSpec: the resolution a use case streams at. */
public final class StreamSpec {
    public final android.util.Size resolution;

    public StreamSpec(android.util.Size resolution) {
        this.resolution = resolution;
    }
}
