package unnamed;

/** Holder of the text toolbar's sendIntent: sends a RemoteAction's intent, ignoring a cancelled one. */
public final class Saveable {
    public static void sendIntent(android.app.PendingIntent intent) {
        try {
            intent.send();
        } catch (android.app.PendingIntent.CanceledException ignored) {
        }
    }
}
