package unnamed;

/** Stand-in for a chain element that filters leave out. */
public class ExcludedElement implements ChainElement {
}
