package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.jvm.functions.Function2;

/** Stand-in for Compose's LaunchedEffectImpl: launches the block when it enters the composition, cancels it when it leaves. */
public final class LaunchedTask implements RememberObserver {
    private final CoroutineScope scope;
    private final Function2 block;
    private JobHandle job;

    public LaunchedTask(CoroutineContext parentContext, Function2 block) {
        this.scope = CoroutineScope.of(parentContext);
        this.block = block;
    }

    @Override
    public void onRemembered() {
        if (job != null) job.cancel(new CancellationException("Old job was still running!"));
        job = CoroutineBuilders.launch(scope, null, null, block, 3);
    }

    @Override
    public void onForgotten() {
        if (job != null) job.cancel(new CancellationException("The coroutine scope left the composition"));
        job = null;
    }
}
