package unnamed;

/** Stand-in for Compose's MovableContentState; a type in CompositionContext's signatures. */
public class ContentState {
}
