package unnamed;

/** Stand-in for Compose's FontWeight (normal 400, semi-bold 600). */
public final class FontWeights {
    public static final FontWeights normal = new FontWeights(400);
    public static final FontWeights semiBold = new FontWeights(600);

    public final int weight;

    /**
     * Any int is accepted here, whereas Compose's FontWeight throws unless the weight is in
     * 1..1000.
     */
    public FontWeights(int weight) {
        this.weight = weight;
    }
}
