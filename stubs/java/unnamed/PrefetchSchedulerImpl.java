package unnamed;

/** Stand-in for foundation's AndroidPrefetchScheduler: requests run on the view's message queue. */
public final class PrefetchSchedulerImpl implements PrefetchScheduler {
    private final android.view.View view;

    public PrefetchSchedulerImpl(android.view.View view) {
        this.view = view;
    }

    @Override
    public void schedule(Runnable request) {
        // Runs each request once, on the next message, whereas foundation's scheduler runs
        // requests in idle time between frames.
        view.post(request);
    }
}
