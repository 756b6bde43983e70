package unnamed;

/** Stand-in for a tracker's index of keys. */
public final class KeyIndex extends java.util.HashSet<Object> {
}
