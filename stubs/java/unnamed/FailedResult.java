package unnamed;

/** Stands in for kotlinx.coroutines.CompletedExceptionally: the final state of a failed or cancelled job. */
public final class FailedResult {
    public final Throwable cause;

    public FailedResult(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public String toString() {
        return "CompletedExceptionally[" + cause + "]";
    }
}
