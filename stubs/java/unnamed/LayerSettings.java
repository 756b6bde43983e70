package unnamed;

/** Stand-in for a graphics layer setting: its amount. */
public final class LayerSettings {
    public float amount;
}
