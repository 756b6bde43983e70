package unnamed;

/** Stand-in for Compose's SemanticsProperties keys. */
public final class SemanticsKeys {
    private SemanticsKeys() {
    }

    public static final String role = "Role";
    public static final String description = "ContentDescription";
}
