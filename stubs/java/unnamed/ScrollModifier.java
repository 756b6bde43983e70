package unnamed;

/** Stand-in for a scrollable's press handling node (unidentified). */
public final class ScrollModifier {
}
