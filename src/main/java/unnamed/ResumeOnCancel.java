/*
 * Job-node callback that keeps a finishing parent waiting for its children. When run, it tries to
 * wait on the child after the one it was attached to; if there is none or waiting fails, it closes
 * the parent's list, looks once more, and only then finalizes the parent's state with the proposed
 * update and runs afterCompletion.
 */
package unnamed;

public final class ResumeOnCancel extends JobNode {
    public final JobCore parent;
    public final FinishingState state;
    public final ChildHandle child;
    public final Object proposedUpdate;

    public ResumeOnCancel(JobCore parent, FinishingState state, ChildHandle child, Object proposedUpdate) {
        this.parent = parent;
        this.state = state;
        this.child = child;
        this.proposedUpdate = proposedUpdate;
    }

    @Override
    public final boolean isOnCancelling() {
        return false;
    }

    @Override
    public final void invoke(Throwable cause) {
        ChildHandle child = this.child;
        ChildHandle next = JobCore.nextChild(child);
        JobCore job = this.parent;
        FinishingState finishingState = this.state;
        Object proposed = this.proposedUpdate;
        // A successful tryWaitForChild leaves the waiting to the next child, so nothing else
        // happens here.
        if (next == null || !job.tryWaitForChild(finishingState, next, proposed)) {
            finishingState.list.close(new CloseToken(2), 2);
            // a child may have been added while closing, so look again
            ChildHandle retry = JobCore.nextChild(child);
            if (retry == null || !job.tryWaitForChild(finishingState, retry, proposed)) {
                job.afterCompletion(job.finalizeState(finishingState, proposed));
                return;
            }
        }
    }
}
