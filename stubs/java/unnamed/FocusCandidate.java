package unnamed;

/** Stand-in for a focus search candidate. */
public final class FocusCandidate {
}
