package unnamed;

/** Stand-in for an element that adds nothing of its own to the chain (a placeholder). */
public final class PlaceholderModifier implements Modifier {
    @Override
    public boolean equals(Object o) {
        return o instanceof PlaceholderModifier;
    }

    @Override
    public int hashCode() {
        return 7;
    }
}
