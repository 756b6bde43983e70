package unnamed;

/** Stand-in for foundation's PrefetchScheduler: runs prefetch requests. */
public interface PrefetchScheduler {
    void schedule(Runnable request);
}
