package unnamed;

/** Stand-in for the kinds of resource camera2-pipe's registry shuts down. */
public enum ResourceKind {
    THREAD
}
