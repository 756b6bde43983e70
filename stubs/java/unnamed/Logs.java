package unnamed;

/** Stands in for an error log line of the UI toolkit (android.util.Log.e). */
public final class Logs {
    private Logs() {
    }

    public static void error(String message) {
        android.util.Log.e("Compose", message);
    }
}
