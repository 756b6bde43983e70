package unnamed;

/** Stand-in for a completion handler entry (unidentified). */
public final class HandlerEntry {
}
