package unnamed;

import kotlin.jvm.functions.Function2;

/** Holder (Compose's padding modifier). */
public final class PaddingModifiers {
    private PaddingModifiers() {
    }

    /** Compose's padding(start, top, end, bottom) in dp; unset sides are passed as 0. */
    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return modifier.then(new Modifier.Padding(start, top, end, bottom));
    }

    // The app's field labels on the "Add a server" screen, and the server password dialog's title.
    public static final Function2 linkFieldLabel = Labels.of("Link"), hostFieldLabel = Labels.of("Host"), portFieldLabel = Labels.of("Port"),
            tokenFieldLabel = Labels.of("Invite token"), nameFieldLabel = Labels.of("Name for this server"), passwordDialogTitle = Labels.of("Server password");
}
