package unnamed;

/** Stand-in for Compose's colour space ids: 0 is sRGB, the one the packed colours here use. */
public final class ColorSpaceIds {
    private ColorSpaceIds() {
    }

    public static final int defaultId = 0;
}
