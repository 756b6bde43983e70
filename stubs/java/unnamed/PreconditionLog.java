package unnamed;

/** Stand-in for Compose UI's logged precondition failure (an error log line). */
public final class PreconditionLog {
    public static void logError(String message) {
        android.util.Log.e("Compose", message);
    }
}
