package unnamed;

/** Stand-in for Compose's ColorSpaces that the colour connector table uses: sRGB (id 0) and Oklab (id 17). */
public final class ColorSpaceSet {
    public static final ColorSpaceBase DEFAULT = new RgbColorSpace("sRGB IEC61966-2.1",
            new float[]{0.64f, 0.33f, 0.3f, 0.6f, 0.15f, 0.06f}, WhitePointValue.D65, ColorSpaceIds.defaultId);
    public static final ColorSpaceBase ALTERNATE = new OklabColorSpace("Oklab", 17);
}
