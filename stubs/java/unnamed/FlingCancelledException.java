package unnamed;

/** Stand-in for foundation's fling cancellation. */
public final class FlingCancelledException extends java.util.concurrent.CancellationException {
    public FlingCancelledException(String message, byte kind) {
        super(message);
    }
}
