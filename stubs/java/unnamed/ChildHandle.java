package unnamed;

/** Stands in for kotlinx.coroutines.ChildHandleNode: links a child job into its parent's list. */
public final class ChildHandle extends JobNode {
    public final JobCore childJob;

    public ChildHandle(JobCore childJob) {
        this.childJob = childJob;
    }

    @Override
    public boolean isOnCancelling() {
        return true;
    }

    /** The parent is cancelling: so is the child. */
    @Override
    public void invoke(Throwable cause) {
        childJob.parentCancelled(job);
    }

    /** The child failed: the parent decides (a supervisor ignores it). */
    public boolean childCancelled(Throwable cause) {
        return job.childCancelled(cause);
    }
}
