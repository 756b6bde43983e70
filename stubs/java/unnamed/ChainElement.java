package unnamed;

/** Stand-in for an element of a modifier chain. */
public interface ChainElement {
}
