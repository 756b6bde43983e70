package unnamed;

/** Stand-in for a record of a coroutine's failure. */
public final class CoroutineFailure {
    public FailureInfo failure;

    public void record(FailureInfo info) {
        failure = info;
    }
}
