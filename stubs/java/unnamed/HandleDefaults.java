package unnamed;

/** Stand-in for the text selection handles' animation spec. */
public final class HandleDefaults {
    public static final MotionSpec SPEC = new MotionSpec();
}
