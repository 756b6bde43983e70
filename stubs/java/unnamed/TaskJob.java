package unnamed;

import kotlin.Unit;

/** Stands in for kotlinx.coroutines.JobImpl and SupervisorJobImpl (Job(), SupervisorJob()). */
public final class TaskJob extends JobCore {
    private final boolean supervisor;

    public TaskJob(JobHandle parent, boolean supervisor) {
        super(true);
        this.supervisor = supervisor;
        initParentJob(parent);
    }

    /** A supervisor is not cancelled by a failing child. */
    @Override
    public boolean childCancelled(Throwable cause) {
        return !supervisor && super.childCancelled(cause);
    }

    @Override
    protected boolean handlesException() {
        // Takes the first non-TaskJob parent's answer, whereas kotlinx's JobImpl climbs past
        // parents answering false and returns true if any ancestor handles exceptions.
        for (JobCore parent = parentJob(); parent != null; parent = parent.parentJob()) {
            if (!(parent instanceof TaskJob)) {
                return parent.handlesException();
            }
        }
        return false;
    }

    public boolean complete() {
        return makeCompleting(Unit.INSTANCE);
    }

    public boolean completeExceptionally(Throwable exception) {
        return makeCompleting(new FailedResult(exception));
    }
}
