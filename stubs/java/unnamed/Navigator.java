package unnamed;

/** Stand-in for the lazy layout's measure policy as its composable lambda receives it. */
public final class Navigator {
}
