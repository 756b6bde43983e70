package unnamed;

/** Whether the app is on screen: MainActivity sets it in onStart and clears it in onStop. */
public final class Visibility {
    public static volatile boolean foreground;

    private Visibility() {
    }
}
