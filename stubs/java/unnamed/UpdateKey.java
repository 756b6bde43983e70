package unnamed;

/** Stand-in for the key of a queued update (unidentified). */
public final class UpdateKey {
}
