package unnamed;

/** Stand-in for Compose's DisposableEffectResult: what a DisposableEffect's effect returns. */
public interface EffectResult {
    void dispose();
}
