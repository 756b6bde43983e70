package unnamed;

/** Stand-in for an item record added to a slot id vector (unidentified). */
public final class ItemRecord {
}
