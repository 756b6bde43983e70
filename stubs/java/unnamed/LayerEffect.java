package unnamed;

/** Stand-in for Compose's RenderEffect: the platform's. */
public final class LayerEffect {
    public final android.graphics.RenderEffect effect;

    public LayerEffect(android.graphics.RenderEffect effect) {
        this.effect = effect;
    }
}
