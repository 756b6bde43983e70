package unnamed;

/** Stand-in for a failure's details (unidentified). */
public final class FailureInfo {
}
