package unnamed;

/** Stand-in for a node's copy of the style values it read. */
public final class StyleSnapshot {
    public final Object first;
    public final Object second;
    public final Object third;

    public StyleSnapshot(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
