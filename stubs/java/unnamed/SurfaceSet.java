package unnamed;

/** Stand-in for CameraX's SurfaceCombination: the surface configurations used together. */
public final class SurfaceSet extends java.util.ArrayList<SurfaceSpec> {
    /** Adds the set to the list and starts a new one (a compiler-made outline). */
    public static SurfaceSet addAndCreate(java.util.List list, SurfaceSet set) {
        list.add(set);
        return new SurfaceSet();
    }
}
