package unnamed;

/** Stand-in for a reference to a recompose scope; a type in CompositionContext's signatures. */
public class ScopeRef {
}
