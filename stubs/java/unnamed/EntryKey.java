package unnamed;

/** Stand-in for the key of a tracker entry. */
public final class EntryKey {
}
