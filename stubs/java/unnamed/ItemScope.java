package unnamed;

/** Stand-in for foundation's LazyItemScopeImpl, the receiver of an item composable. */
public final class ItemScope {
}
