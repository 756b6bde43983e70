package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for Compose's StateFlow.collectAsState: a state that follows the flow while in the composition. */
public final class StateCollectors {
    private StateCollectors() {
    }

    public static MutableState collectAsState(StateFlow flow, Composer composer) {
        composer.startReplaceGroup(-1439883919);
        Object v = composer.rememberedValue();
        if (v == ComposerEmpty.EMPTY) {
            v = new MutableState(flow.getValue());
            composer.updateRememberedValue(v);
        }
        MutableState state = (MutableState) v;
        boolean changed = composer.changed(flow);
        Object effect = composer.rememberedValue();
        if (changed || effect == ComposerEmpty.EMPTY) {
            Function1 set = value -> {
                state.setValue(value);
                return kotlin.Unit.INSTANCE;
            };
            effect = new LaunchedTask(composer.effectCoroutineContext,
                    (scope, continuation) -> flow.collect(set, (Continuation) continuation));
            composer.updateRememberedValue(effect);
        }
        composer.end(false);
        return state;
    }
}
