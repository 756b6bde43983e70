package unnamed;

/** Stand-in for Compose's SaveableStateHolder as the lazy layout's item content factory takes it. */
public final class NavHost {
}
