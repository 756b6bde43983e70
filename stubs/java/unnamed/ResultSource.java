package unnamed;

/** Stands in for a completed future whose result a Deferred takes over (kotlinx-coroutines-guava asDeferred). */
public interface ResultSource {
    Object getResult();
}
