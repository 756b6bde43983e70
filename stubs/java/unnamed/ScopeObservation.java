package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for SnapshotStateObserver's ObservedScopeMap: the scopes that read each state, the invalidated ones, and what to call for them. */
public final class ScopeObservation {
    public final SemanticsMap observed = new SemanticsMap();
    public final HashedObjectSet invalidated = new HashedObjectSet();
    public final Function1 onChanged;

    public ScopeObservation(Function1 onChanged) {
        this.onChanged = onChanged;
    }
}
