package unnamed;

import java.util.concurrent.locks.LockSupport;

/** Stands in for kotlinx.coroutines.BlockingCoroutine: the coroutine of runBlocking; its end wakes the blocked thread. */
public final class BlockingJob extends CoroutineJob {
    private final Thread blockedThread;
    public final LoopDriver eventLoop;

    public BlockingJob(CoroutineContext context, Thread blockedThread, LoopDriver eventLoop) {
        super(context, null);
        this.blockedThread = blockedThread;
        this.eventLoop = eventLoop;
    }

    /** Its failure is rethrown by runBlocking, not reported. */
    @Override
    protected boolean isScoped() {
        return true;
    }

    @Override
    protected boolean handleJobException(Throwable exception) {
        return false;
    }

    @Override
    public void afterCompletion(Object state) {
        if (Thread.currentThread() != blockedThread) {
            LockSupport.unpark(blockedThread);
        }
    }

    public void cancelWith(Throwable cause) {
        cancelImpl(cause);
    }
}
