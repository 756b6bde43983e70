package unnamed;

/** Stand-in for a source of interop nodes. */
public interface NodeSource {
    InteropNode getNode();
}
