package unnamed;

/** Stand-in for a list view over a MutableVector. */
public final class VectorView {
    public final Object vector = new ObjectVector();
}
