package unnamed;

/** Stand-in for foundation's CrossAxisAlignment as a child's parent data gives it (a callback's argument elsewhere). */
public class LayoutInfo {
    public Arranger arranger;

    /** Places a child of a size in the cross axis of a layout of a size. */
    public interface Arranger {
        int arrange(int size, int layoutSize, Direction direction);
    }
}
