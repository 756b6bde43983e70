package unnamed;

/** Stand-in for an animation spec of the text selection handles. */
public final class MotionSpec {
}
