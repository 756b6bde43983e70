package unnamed;

/** Stand-in for a future's listener: success, cancellation, failure. */
public interface FutureCallback {
    void onSuccess(Object result);

    void onCancel();

    void onFailure(Throwable failure);
}
