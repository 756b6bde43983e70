package unnamed;

import java.util.concurrent.CancellationException;

/** Stand-in for Compose's LaunchedEffectImpl: launches the block when it enters the composition, cancels it when it leaves. */
public final class LaunchedTask implements RememberObserver {
    private final CoroutineScope scope;
    private final BinaryFunction block;
    private JobHandle job;

    public LaunchedTask(CoroutineContext parentContext, BinaryFunction block) {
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
