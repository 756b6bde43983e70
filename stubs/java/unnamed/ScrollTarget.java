package unnamed;

/** Stand-in for foundation's scroll scope: scrollBy(source, offset). */
public interface ScrollTarget {
    long scrollBy(int source, long offset);
}
