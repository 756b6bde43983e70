package unnamed;

/** Stand-in for a key input callback's argument (no-op callbacks). */
public final class KeyInput {
}
