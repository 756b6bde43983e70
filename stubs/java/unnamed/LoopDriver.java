package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.locks.LockSupport;

/** Stands in for kotlinx.coroutines.EventLoop: a dispatcher whose tasks run on the thread that drives it (runBlocking). */
public final class LoopDriver extends Dispatcher {
    private final Thread thread;
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    private long useCount;

    public LoopDriver(Thread thread) {
        this.thread = thread;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        synchronized (this) {
            queue.add(block);
        }
        LockSupport.unpark(thread);
    }

    /** Runs one queued task; the nanoseconds to wait before the next one (0: more are queued). */
    public long processNextEvent() {
        Runnable task;
        synchronized (this) {
            task = queue.poll();
        }
        if (task != null) {
            task.run();
        }
        synchronized (this) {
            return queue.isEmpty() ? Long.MAX_VALUE : 0L;
        }
    }

    public synchronized void incrementUseCount(boolean unconfined) {
        useCount += unconfined ? 1L << 32 : 1L;
    }

    public synchronized void decrementUseCount(boolean unconfined) {
        // This only lowers the count, while a shared kotlinx event loop shuts down once its count
        // reaches zero.
        useCount -= unconfined ? 1L << 32 : 1L;
    }
}
