package unnamed;

/** Stand-in for Compose's throwIllegalStateException. */
public final class Preconditions {
    private Preconditions() {
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
