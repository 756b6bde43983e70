package unnamed;

/** Stand-in for the composition context's fallback (none by default); a type in CompositionContext's signatures. */
public class Fallback {
}
