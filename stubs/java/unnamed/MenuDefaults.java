package unnamed;

/** Stand-in for the lazy layout's default content padding (none). */
public final class MenuDefaults {
    private MenuDefaults() {
    }

    public static final int defaultSpacing = 0;
}
