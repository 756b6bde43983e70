package unnamed;

/** Stand-in for Compose's MovableContentStateReference; a type in CompositionContext's signatures. */
public class ContentReference {
}
