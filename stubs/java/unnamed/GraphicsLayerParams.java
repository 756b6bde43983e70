package unnamed;

/**
 * Stand-in for Compose's GraphicsLayerElement: of its settings, the alpha, the shadow elevation and the clip to
 * the shape are given to the node's view.
 */
public final class GraphicsLayerParams implements Modifier {
    final float alpha;
    final float elevation;
    final Shape shape;
    final boolean clip;

    /**
     * Only alpha, shadowElevation, shape and clip are kept; the scale, translation, rotation,
     * camera, origin, shadow color, blend and filter arguments are ignored, whereas Compose
     * applies them all.
     */
    public GraphicsLayerParams(float scaleX, float scaleY, float alpha, float translationX, float translationY, float shadowElevation,
            float rotationX, float rotationY, float rotationZ, float cameraDistance, long transformOrigin, Shape shape, boolean clip,
            long ambientShadowColor, long spotShadowColor, int compositingStrategy, int blendMode, Object colorFilter, LayerDefaults defaults) {
        this.alpha = alpha;
        this.elevation = shadowElevation;
        this.shape = shape;
        this.clip = clip;
    }

    @Override
    public void collect(Modifier.Style s) {
        s.alpha *= alpha;
        s.elevation = elevation;
        if (clip) new Modifier.Background(null, shape).collect(s);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GraphicsLayerParams && ((GraphicsLayerParams) o).alpha == alpha && ((GraphicsLayerParams) o).elevation == elevation
                && ((GraphicsLayerParams) o).shape.equals(shape) && ((GraphicsLayerParams) o).clip == clip;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(alpha) + Float.hashCode(elevation);
    }
}
