package unnamed;

/** Stands in for compiler-made string concatenation outlines (Kotlin string templates). */
public final class StringFormat {
    private StringFormat() {
    }

    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    /** An outline: adds the set to the list and starts a new one. */
    public static SurfaceSet addAndCreate(java.util.List list, SurfaceSet set) {
        list.add(set);
        return new SurfaceSet();
    }
}
