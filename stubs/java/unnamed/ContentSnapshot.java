package unnamed;

/** Stand-in for Compose's MovableContentState as a composition context creates it; a type in CompositionContext's signatures. */
public class ContentSnapshot {
}
