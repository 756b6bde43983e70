package unnamed;

/** Stand-in for an executor provider. */
public interface ExecutorSource {
    Object get();
}
