package unnamed;

/** Stand-in for graphicsLayer's default last argument (the singleton it passes). */
public final class LayerDefaults {
    public static final LayerDefaults instance = new LayerDefaults();

    private LayerDefaults() {
    }
}
