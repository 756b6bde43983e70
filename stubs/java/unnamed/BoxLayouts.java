package unnamed;

/** Stand-in for foundation's maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints) and Alignment.TopStart / Center. */
public final class BoxLayouts {
    private BoxLayouts() {
    }

    public static final LayoutPolicy TOP_START = new LayoutPolicy(SharedConstants.alignStart, SharedConstants.alignTop);
    public static final LayoutPolicy CENTER = new LayoutPolicy(SharedConstants.alignCenterHorizontally, SharedConstants.alignCenterVertically);

    /** The box policy for an alignment, given as the policy that aligns so. */
    public static LayoutPolicy policyFor(LayoutPolicy alignment, boolean propagateMinConstraints) {
        // propagateMinConstraints is ignored here; foundation's Box passes minimum constraints on
        // to its children when it is true.
        return alignment;
    }
}
