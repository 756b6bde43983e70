package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose's RecomposeScopeImpl: holds the block that re-runs its restart group's function,
 * and the states it read (each with the pass token that last read it).
 */
public final class ScopeUpdate {
    public Function2 block;
    public int token;
    public ScopeIndexMap scopeIndex;
    public SemanticsMap trackedStates;
}
