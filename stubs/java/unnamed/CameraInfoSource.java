package unnamed;

/** Stand-in for CameraX's camera properties. */
public interface CameraInfoSource {
}
