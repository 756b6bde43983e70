package unnamed;

/** Stand-in for material3's typography token key. */
public final class TypographyKey {
    public final String name;

    public TypographyKey(String name) {
        this.name = name;
    }
}
