package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for Compose's DisposableEffectImpl: runs the effect on entering the composition and disposes its result on leaving. */
public final class DisposableTask implements RememberObserver {
    private final Function1 effect;
    private EffectResult result;

    public DisposableTask(Function1 effect) {
        this.effect = effect;
    }

    @Override
    public void onRemembered() {
        result = (EffectResult) effect.invoke(UnsetValue.INSTANCE);
    }

    @Override
    public void onForgotten() {
        if (result != null) result.dispose();
        result = null;
    }
}
