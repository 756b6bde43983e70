package unnamed;

/** Stand-in for material3's default text style token (body large). */
public final class TypographyDefaults {
    private TypographyDefaults() {
    }

    public static final TypographyKey key = new TypographyKey("BodyLarge");
}
