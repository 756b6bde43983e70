package unnamed;

/** Stand-in for Compose's CompositionImpl observation maps: which scopes read each state, and each derived state. */
public final class TrackedComposition implements CompositionHandle {
    public final SemanticsMap observations = new SemanticsMap();
    public final SemanticsMap derivedObservations = new SemanticsMap();
}
