package unnamed;

import kotlin.jvm.functions.Function1;

/** Stands in for kotlinx.coroutines.internal.OnUndeliveredElementKt.callUndeliveredElement. */
public final class DropHandlers {
    private DropHandlers() {
    }

    /** Hands an element that never arrived to onDrop; a failure there goes to the uncaught-exception handler. */
    public static void deliver(Function1 onDrop, Object element, CoroutineContext context) {
        if (onDrop == null) {
            return;
        }
        try {
            onDrop.invoke(element);
        } catch (Throwable e) {
            RuntimeException failure = new RuntimeException("Exception in undelivered element handler for " + element, e);
            Thread thread = Thread.currentThread();
            thread.getUncaughtExceptionHandler().uncaughtException(thread, failure);
        }
    }
}
