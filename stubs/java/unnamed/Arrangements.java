package unnamed;

/** Stand-in for foundation's Arrangement.Start and Arrangement.Top. */
public final class Arrangements {
    private Arrangements() {
    }

    public static final SpacedArrangement start = new SpacedArrangement(0f, null);
    public static final SpacedArrangement top = new SpacedArrangement(0f, null);
}
