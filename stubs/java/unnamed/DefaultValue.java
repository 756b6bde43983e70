package unnamed;

/** Stand-in for material3's default Typography: the text sizes the Text, dialog titles and dialog texts take. */
public final class DefaultValue {
    public static final DefaultValue INSTANCE = new DefaultValue();

    public final long bodyLarge = TextUnits.spFromInt(16);
    public final long bodyMedium = TextUnits.spFromInt(14);
    public final long headlineSmall = TextUnits.spFromInt(24);

    private DefaultValue() {
    }
}
