package unnamed;

/** Stand-in for an item record added to a SlotList (unidentified). */
public final class ItemRecord {
}
