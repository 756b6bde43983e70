package unnamed;

/** Stands in for the service loader's report of a service that could not be made. */
public final class Errors {
    private Errors() {
    }

    public static void instantiationFailed(String message, Class type, Throwable cause) {
        android.util.Log.w("DeadDrop", message + type, cause);
    }
}
