package unnamed;

/** Stand-in for Compose's RecomposeScopeImpl: holds the block that re-runs its restart group's function. */
public final class ScopeUpdate {
    public BinaryFunction block;
}
