package unnamed;

/** Stand-in for the base of CameraX's ImageProxy.PlaneProxy. */
public interface ImageComponent {
}
