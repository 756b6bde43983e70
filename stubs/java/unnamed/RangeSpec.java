package unnamed;

/** Stand-in for a graphics layer range: start and end in dp, and which variant applies. */
public final class RangeSpec {
    public boolean alternate;
    public float startValue;
    public float endValue;
}
