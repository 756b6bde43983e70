package unnamed;

/** Stands in for kotlin.PreconditionsKt.error(message): throws IllegalStateException. */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }
}
