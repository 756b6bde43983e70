package unnamed;

/** Stand-in for CameraX's SurfaceCombination: the surface configurations used together. */
public final class SurfaceSet extends java.util.ArrayList<SurfaceSpec> {
}
