package unnamed;

/** Stand-in for a saveable state registry's settings (unidentified). */
public final class StoreConfig {
}
