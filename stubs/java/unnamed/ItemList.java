package unnamed;

/** Stand-in for the list argument of TaggedAction's tag-19 constructor (unidentified; not kept). */
public final class ItemList {
}
