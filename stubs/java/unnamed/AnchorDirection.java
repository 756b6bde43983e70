package unnamed;

/** Stand-in for Compose's ResolvedTextDirection. */
public enum AnchorDirection {
    Ltr,
    Rtl
}
