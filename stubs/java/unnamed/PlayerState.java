package unnamed;

/** Stand-in for Compose's OffsetMapping between the text and what is shown (identity). */
public final class PlayerState {
}
