package unnamed;

/** Stand-in for Compose's GraphicsLayerScope: a density, and the targets it applies. */
public interface LayerScope extends DensityInfo {
    default float toPx(float dp) {
        return dp * getDensity();
    }

    static void applyValue(LayerScope scope, LayerTarget target, float amount) {
        target.apply(scope, amount, amount, false);
    }

    static void applyAlternate(LayerScope scope, LayerTarget target, float start, float end) {
        target.apply(scope, start, end, true);
    }

    static void applyDefault(LayerScope scope, LayerTarget target, float start, float end) {
        target.apply(scope, start, end, false);
    }
}
