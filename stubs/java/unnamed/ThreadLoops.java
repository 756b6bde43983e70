package unnamed;

/** Stands in for kotlinx.coroutines.ThreadLocalEventLoop: the event loop of the current thread. */
public final class ThreadLoops {
    public static final ThreadLocal threadLocal = new ThreadLocal();

    private ThreadLoops() {
    }

    @SuppressWarnings("unchecked")
    public static LoopDriver current() {
        LoopDriver loop = (LoopDriver) threadLocal.get();
        if (loop == null) {
            loop = new LoopDriver(Thread.currentThread());
            threadLocal.set(loop);
        }
        return loop;
    }
}
