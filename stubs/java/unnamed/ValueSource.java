package unnamed;

/** Stand-in for a source of a state value that may change (isDynamic) or not (unidentified). */
public interface ValueSource {
    boolean isDynamic();

    StateValue getValue();
}
