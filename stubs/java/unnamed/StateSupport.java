package unnamed;

/** Stands in for kotlinx.coroutines' JobSupportKt.unboxState and ThreadContextKt (no thread-context elements here). */
public final class StateSupport {
    private StateSupport() {
    }

    /** A job's final state as its result (states are never boxed here). */
    public static Object unboxState(Object state) {
        return state;
    }

    /** updateThreadContext: no element of these contexts changes thread state, so there is nothing to save. */
    public static Object updateThreadContext(CoroutineContext context, Object countOrElement) {
        return null;
    }

    public static void restoreThreadContext(CoroutineContext context, Object oldState) {
    }
}
