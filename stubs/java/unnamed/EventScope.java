package unnamed;

/** Stand-in for a pointer event scope (the receiver of no-op callbacks). */
public interface EventScope {
}
