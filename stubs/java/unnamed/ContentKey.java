package unnamed;

/** Stand-in for Compose's MovableContent key (the content a movable group stands for); a type in CompositionContext's signatures. */
public class ContentKey {
}
