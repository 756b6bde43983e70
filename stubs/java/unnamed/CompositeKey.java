package unnamed;

/** Stand-in for the base of composite value keys such as IndexedKey (unidentified). */
public abstract class CompositeKey {
}
