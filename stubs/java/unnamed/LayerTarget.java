package unnamed;

/** Stand-in for a graphics layer target: takes a range of values in px. */
public interface LayerTarget {
    void apply(LayerScope scope, float start, float end, boolean alternate);
}
