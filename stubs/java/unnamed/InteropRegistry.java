package unnamed;

/** Stand-in for the interop registry: its entries. */
public final class InteropRegistry {
    public final java.util.List<Object> entries = new java.util.ArrayList<>();
}
