package unnamed;

/** Stand-in for the nested scroll dispatch of a scroll: returns the offset consumed. */
public interface ScrollDispatcher {
    long dispatch(int source, long offset);
}
