package unnamed;

/** Stand-in for what a composition context's lookup of a recompose scope gives; a type in CompositionContext's signatures. */
public class ScopeInfo {
}
