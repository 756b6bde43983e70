package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for Compose's Color packing: an sRGB colour is its ARGB in the high 32 bits; 0 and 16 are unspecified. */
public final class ComposeOps {
    private ComposeOps() {
    }

    public static long toColor(long argb) {
        return (argb & 0xffffffffL) << 32;
    }

    public static int argb(long color) {
        return (int) (color >>> 32);
    }

    public static boolean specified(long color) {
        // Transparent black (0) also counts as unspecified in this stub, unlike Compose, where
        // only Color.Unspecified does.
        return color != 0L && color != 16L;
    }

    // The app's field labels on the "Join with an invite" and "New channel" screens.
    public static final Function2 LINK_LABEL = Labels.of("Invite link"), NAME_LABEL = Labels.of("Your name in the channel"),
            firstFieldLabel = Labels.of("Channel name"), secondFieldLabel = Labels.of("Your name in it");
}
