package unnamed;

/** Stand-in for a node that gives a value (unidentified). */
public interface ValueSupplier {
    Object getValue();
}
