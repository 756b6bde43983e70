package unnamed;

/** Stand-in for a press's input (unidentified). */
public final class PressInput {
}
