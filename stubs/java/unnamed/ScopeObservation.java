package unnamed;

/** Stand-in for SnapshotStateObserver's ObservedScopeMap: the scopes that read each state, the invalidated ones, and what to call for them. */
public final class ScopeObservation {
    public final SemanticsMap observed = new SemanticsMap();
    public final HashedObjectSet invalidated = new HashedObjectSet();
    public final ResultCallback onChanged;

    public ScopeObservation(ResultCallback onChanged) {
        this.onChanged = onChanged;
    }
}
