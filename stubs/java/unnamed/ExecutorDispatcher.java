package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.Unit;

/** Stands in for kotlinx.coroutines' thread-pool dispatchers (Dispatchers.Default and IO). */
public final class ExecutorDispatcher extends Dispatcher {
    private static final ScheduledExecutorService TIMER = Executors.newSingleThreadScheduledExecutor(daemons("kotlinx.coroutines.DefaultExecutor"));
    private final String name;
    private final ExecutorService executor;

    public ExecutorDispatcher(String name, int threads) {
        this.name = name;
        this.executor = Executors.newFixedThreadPool(threads, daemons(name + "-worker-"));
    }

    private static ThreadFactory daemons(String prefix) {
        AtomicInteger count = new AtomicInteger();
        return runnable -> {
            Thread thread = new Thread(runnable, prefix + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        };
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        executor.execute(block);
    }

    /** delay on a pool: a timer thread resumes the coroutine, which then goes back to its dispatcher. */
    public static void scheduleResumeAfterDelay(long millis, CancellableContinuation continuation) {
        ScheduledFuture<?> future = TIMER.schedule(() -> continuation.resumeWith(Unit.INSTANCE), millis, TimeUnit.MILLISECONDS);
        continuation.invokeOnCancellation(cause -> {
            future.cancel(false);
            return Unit.INSTANCE;
        });
    }

    @Override
    public String toString() {
        return name;
    }
}
