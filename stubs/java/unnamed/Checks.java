package unnamed;

/** Stands in for kotlin.PreconditionsKt.require(false) { message }: throws IllegalArgumentException. */
public final class Checks {
    private Checks() {
    }

    public static void fail(Object message) {
        throw new IllegalArgumentException(String.valueOf(message));
    }
}
