package unnamed;

/** Stand-in for a future's completed result (ListenableFuture.get). */
public interface ResultSource {
    Object getResult();
}
