/*
 * launch guards with busy and sends the job to background through await. The main-thread callback
 * clears busy before reporting, so a follow-up can start another job.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The screens' action runner: one job at a time on Dispatchers.IO, a busy flag while it runs, its
 * result handed to onDone on the main thread, and its failure kept in error for a notice.
 */
public final class ActionHandler {
    public final MutableState busy = StateFactory.mutableStateOf(Boolean.FALSE);
    public final MutableState error = StateFactory.mutableStateOf(null);

    public boolean isActive() {
        return (Boolean) busy.getValue();
    }

    /** Runs job (a suspend function of its continuation) unless one is running; onDone may be null. */
    public void launch(Function1 onDone, Function1 job) {
        // A launch while a job is busy is dropped rather than queued, and its onDone is never
        // called.
        if (isActive()) return;
        busy.setValue(Boolean.TRUE);
        background(() -> await(job), result -> {
            // busy is cleared before onDone runs, so onDone can launch another job.
            busy.setValue(Boolean.FALSE);
            if (result instanceof Failure) {
                Throwable e = ((Failure) result).exception;
                // Only the message goes into error; when there is no message, toString gives the
                // class name instead, e.g. java.io.IOException.
                error.setValue(e.getMessage() != null ? e.getMessage() : e.toString());
            } else if (onDone != null) {
                onDone.invoke(result);
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    /** Runs work on Dispatchers.IO and gives its result, or its Failure, to onMain on the main thread. */
    public static void background(Function0 work, Function1 onMain) {
        // Any Throwable from work, including Errors, is caught and wrapped, so onMain always runs.
        Dispatchers.IO.dispatch(EmptyCtx.instance, () -> {
            Object result;
            try {
                result = work.invoke();
            } catch (Throwable e) {
                result = new Failure(e);
            }
            Object done = result;
            // The result is copied into a final local so the main-thread lambda can capture it.
            Dispatchers.Main.dispatch(EmptyCtx.instance, () -> onMain.invoke(done));
        });
    }

    /** Calls a suspend function of its continuation from a plain thread and waits for its value. */
    public static Object await(Function1 job) {
        CompletableFuture<Object> resumed = new CompletableFuture<>();
        // The job runs on this thread until it suspends; its continuation records the later result
        // in resumed.
        Object result = job.invoke(new Continuation() {
            @Override
            public void resumeWith(Object r) {
                resumed.complete(r);
            }

            @Override
            public CoroutineContext getContext() {
                return Dispatchers.IO;
            }
        });
        // COROUTINE_SUSPENDED means the value will arrive later through resumeWith, so this thread
        // blocks on join; any other value means the job finished synchronously.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) result = resumed.join();
        // A Failure is thrown unchanged, including checked exceptions, through rethrow.
        if (result instanceof Failure) throw ActionHandler.<RuntimeException>rethrow(((Failure) result).exception);
        return result;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable e) throws T {
        // The cast is unchecked and erased, so any Throwable passes through without a throws
        // clause at the caller.
        throw (T) e;
    }
}
