package unnamed;

/** Stands in for kotlinx.coroutines.JobNode: a handler in a job's list, run when it is cancelled or completes. */
public abstract class JobNode implements DisposableHandle {
    public JobCore job;
    boolean notified;

    public abstract boolean isOnCancelling();

    public abstract void invoke(Throwable cause);

    @Override
    public void dispose() {
        if (job != null) {
            job.removeNode(this);
        }
    }
}
