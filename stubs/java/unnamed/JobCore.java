package unnamed;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stands in for kotlinx.coroutines.JobSupport: a job's life (active, cancelling, completing while
 * its children finish, final), its handlers and its children. Guarded by the job's own lock;
 * handlers run outside it.
 */
public class JobCore implements JobHandle {
    private static final Object INCOMPLETE = new Object();
    final NodeList list = new NodeList();
    private final boolean onCancelComplete;
    private volatile Object finalState = INCOMPLETE;
    private boolean cancelling;
    private Throwable rootCause;
    private FinishingState finishing;
    private ChildHandle parentHandle;

    /** onCancelComplete: the job has no body of its own, so cancelling it completes it (Job(), CompletableDeferred). */
    public JobCore(boolean onCancelComplete) {
        this.onCancelComplete = onCancelComplete;
    }

    protected final void initParentJob(JobHandle parent) {
        if (parent != null) {
            parentHandle = parent.attachChild(this);
        }
    }

    /** A scoped coroutine (withContext) hands its failure to its caller, not to its parent job. */
    protected boolean isScoped() {
        return false;
    }

    /** A failure nobody handled (the parent did not take it); true if handled here. */
    protected boolean handleJobException(Throwable exception) {
        return false;
    }

    /** The final state is set and the handlers ran. */
    public void afterCompletion(Object state) {
    }

    public final Object state() {
        Object state = finalState;
        return state == INCOMPLETE ? null : state;
    }

    @Override
    public final boolean isActive() {
        synchronized (this) {
            return finalState == INCOMPLETE && !cancelling;
        }
    }

    @Override
    public final boolean isCompleted() {
        return finalState != INCOMPLETE;
    }

    @Override
    public final boolean isCancelled() {
        synchronized (this) {
            Object state = finalState;
            return state == INCOMPLETE ? cancelling : state instanceof FailedResult;
        }
    }

    @Override
    public final CancellationException getCancellationException() {
        Throwable cause;
        synchronized (this) {
            Object state = finalState;
            cause = state instanceof FailedResult ? ((FailedResult) state).cause : cancelling ? rootCause : null;
        }
        if (cause instanceof CancellationException) {
            return (CancellationException) cause;
        }
        // An active job that is not cancelling gets an exception here, whereas kotlinx's
        // JobSupport throws an IllegalStateException for a job that is still new or active.
        CancellationException e = new CancellationException(cause != null ? "Job is cancelling" : isCompleted() ? "Job has completed normally" : "Parent job is completing");
        e.initCause(cause);
        return e;
    }

    @Override
    public final void cancel(CancellationException cause) {
        // The default cause is a plain CancellationException, whereas kotlinx creates a
        // JobCancellationException that refers to the job.
        cancelImpl(cause != null ? cause : new CancellationException("Job was cancelled"));
    }

    /** Starts cancelling with cause (a CancellationException, or a failure). */
    public final boolean cancelImpl(Throwable cause) {
        ArrayList<JobNode> toNotify;
        boolean complete;
        synchronized (this) {
            if (finalState != INCOMPLETE) {
                return false;
            }
            // A second cause is dropped here, whereas kotlinx's JobSupport adds later failures to
            // the root cause as suppressed exceptions.
            if (cancelling) {
                return true;
            }
            toNotify = startCancelling(cause);
            complete = onCancelComplete && finishing == null;
        }
        notifyCancelling(toNotify, cause);
        if (complete) {
            makeCompleting(new FailedResult(rootCause));
        }
        return true;
    }

    private ArrayList<JobNode> startCancelling(Throwable cause) {
        cancelling = true;
        rootCause = cause;
        ArrayList<JobNode> result = new ArrayList<>();
        for (JobNode node : list.nodes) {
            if (node.isOnCancelling() && !node.notified) {
                node.notified = true;
                result.add(node);
            }
        }
        return result;
    }

    private void notifyCancelling(ArrayList<JobNode> nodes, Throwable cause) {
        Throwable root;
        synchronized (this) {
            root = rootCause;
        }
        for (JobNode node : nodes) {
            node.invoke(root);
        }
        if (cause != null && !(cause instanceof CancellationException) && !isScoped() && parentHandle != null) {
            parentHandle.childCancelled(cause);
        }
    }

    /** The job's own work ended with proposed (a value, or FailedResult): it completes once its children have. */
    public final boolean makeCompleting(Object proposed) {
        Throwable failure = proposed instanceof FailedResult ? ((FailedResult) proposed).cause : null;
        ArrayList<JobNode> toNotify = null;
        FinishingState state;
        synchronized (this) {
            if (finalState != INCOMPLETE || finishing != null) {
                return false;
            }
            if (failure != null && !cancelling) {
                toNotify = startCancelling(failure);
            }
            state = new FinishingState(list);
            finishing = state;
        }
        if (toNotify != null) {
            notifyCancelling(toNotify, failure);
        }
        ChildHandle child = firstIncompleteChild(null);
        if (child == null || !tryWaitForChild(state, child, proposed)) {
            afterCompletion(finalizeState(state, proposed));
        }
        return true;
    }

    /** Waits for child, or for the next child not yet complete; false if there is none to wait for. */
    public final boolean tryWaitForChild(FinishingState state, ChildHandle child, Object proposed) {
        while (child != null) {
            DisposableHandle handle = child.childJob.addNode(false, false, new ResumeOnCancel(this, state, child, proposed));
            if (handle != DisposableHandle.NONE) {
                return true;
            }
            child = nextChild(child);
        }
        return false;
    }

    /** Another child of the same parent that is not complete yet. */
    public static ChildHandle nextChild(ChildHandle child) {
        return child.job.firstIncompleteChild(child);
    }

    private synchronized ChildHandle firstIncompleteChild(ChildHandle except) {
        for (JobNode node : list.nodes) {
            if (node instanceof ChildHandle && node != except && !((ChildHandle) node).childJob.isCompleted()) {
                return (ChildHandle) node;
            }
        }
        return null;
    }

    /** Sets the final state and runs the completion handlers; returns the final state. */
    public final Object finalizeState(FinishingState state, Object proposed) {
        Object result;
        ArrayList<JobNode> toNotify = new ArrayList<>();
        synchronized (this) {
            if (finalState != INCOMPLETE) {
                return finalState;
            }
            if (proposed instanceof FailedResult) {
                Throwable cause = ((FailedResult) proposed).cause;
                result = cause instanceof CancellationException && rootCause != null ? new FailedResult(rootCause) : proposed;
            } else if (cancelling) {
                result = new FailedResult(rootCause);
            } else {
                result = proposed;
            }
            finalState = result;
            finishing = null;
            for (JobNode node : list.nodes) {
                if (!node.notified) {
                    node.notified = true;
                    toNotify.add(node);
                }
            }
            list.nodes.clear();
        }
        Throwable failure = result instanceof FailedResult ? ((FailedResult) result).cause : null;
        if (failure != null && !(failure instanceof CancellationException) && !isScoped()) {
            boolean handled = parentHandle != null && parentHandle.childCancelled(failure);
            if (!handled) {
                handleJobException(failure);
            }
        }
        for (JobNode node : toNotify) {
            node.invoke(failure);
        }
        if (parentHandle != null) {
            parentHandle.dispose();
        }
        return result;
    }

    final synchronized void removeNode(JobNode node) {
        list.nodes.remove(node);
    }

    /** Adds node to this job's handlers; NONE if the job is past that point (node is then run at once if asked). */
    final DisposableHandle addNode(boolean onCancelling, boolean invokeImmediately, JobNode node) {
        boolean child = node instanceof ChildHandle;
        Throwable cause;
        DisposableHandle result = DisposableHandle.NONE;
        synchronized (this) {
            Object state = finalState;
            if (state != INCOMPLETE) {
                cause = state instanceof FailedResult ? ((FailedResult) state).cause : null;
            } else if (child && !list.isClosedFor(NodeList.CHILDREN)) {
                node.job = this;
                list.nodes.add(node);
                if (!cancelling) {
                    return node;
                }
                node.notified = true;
                cause = rootCause;
                result = node;
            } else if (child || onCancelling && cancelling) {
                cause = rootCause;
            } else {
                node.job = this;
                list.nodes.add(node);
                return node;
            }
        }
        if (child || invokeImmediately) {
            node.job = this;
            node.invoke(cause);
        }
        return result;
    }

    @Override
    public final DisposableHandle invokeOnCompletion(Function1 handler) {
        return invokeOnCompletion(false, true, handler);
    }

    @Override
    public final DisposableHandle invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, Function1 handler) {
        return addNode(onCancelling, invokeImmediately, new JobNode() {
            @Override
            public boolean isOnCancelling() {
                return onCancelling;
            }

            @Override
            public void invoke(Throwable cause) {
                handler.invoke(cause);
            }
        });
    }

    @Override
    public final ChildHandle attachChild(JobCore child) {
        ChildHandle handle = new ChildHandle(child);
        addNode(true, true, handle);
        return handle;
    }

    /** The parent is cancelling. */
    public final void parentCancelled(JobCore parent) {
        cancelImpl(parent.getCancellationException());
    }

    /** A child failed or was cancelled: a failure cancels this job; true if this job handles it. */
    public boolean childCancelled(Throwable cause) {
        if (cause instanceof CancellationException) {
            return true;
        }
        return cancelImpl(cause) && handlesException();
    }

    /** Whether a failure handed to this job counts as handled (a root Job() hands it on instead). */
    protected boolean handlesException() {
        return true;
    }

    /** The parent job, if any. */
    protected final JobCore parentJob() {
        return parentHandle != null ? parentHandle.job : null;
    }

    @Override
    public final Object join(Continuation continuation) {
        // An already completed job returns at once without checking whether the caller is
        // cancelled, whereas kotlinx's join calls ensureActive on the caller's context and throws
        // if it is cancelled.
        if (isCompleted()) {
            return Unit.INSTANCE;
        }
        CancellableContinuation waiter = new CancellableContinuation(continuation);
        DisposableHandle handle = invokeOnCompletion(cause -> {
            waiter.resumeWith(Unit.INSTANCE);
            return Unit.INSTANCE;
        });
        waiter.invokeOnCancellation(cause -> {
            handle.dispose();
            return Unit.INSTANCE;
        });
        return waiter.getResult();
    }

    @Override
    public String toString() {
        Object state = finalState;
        String text = state == INCOMPLETE ? (cancelling ? "Cancelling" : "Active") : state instanceof FailedResult ? "Cancelled" : "Completed";
        return getClass().getSimpleName() + "{" + text + "}@" + Integer.toHexString(System.identityHashCode(this));
    }
}
