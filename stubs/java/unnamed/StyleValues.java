package unnamed;

/** Stand-in for the style a composition local gives (three values; unidentified). */
public final class StyleValues {
    public final Object first;
    public final Object second;
    public final Object third;

    public StyleValues(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
