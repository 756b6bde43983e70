/*
 * A suspend lambda that collects ServerRegistry.contacts for the life of its coroutine. It calls
 * ConnectionLauncher.start only when the list switches between empty and non-empty. The label
 * field lets a resumed run skip the collect setup.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Kind 5, launched by DeadDropApp with the application: follows the published servers and runs
 * ConnectionService (through ConnectionLauncher) while there is a server, stopping it when none is left.
 */
public final class ConnectionServiceSync extends SuspendLambdaBase implements Function2 {
    public final Object target;
    public final byte kind;
    private int label;
    /**
     * Null until the first list arrives, so the first list, empty or not, always leads to a start
     * or a stop.
     */
    private Boolean hadServers;

    public ConnectionServiceSync(Object target, Continuation continuation, byte kind) {
        super(2, continuation);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ConnectionServiceSync) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new ConnectionServiceSync(target, continuation, kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        // Label 0 means the first run. Once collect has started, the label is 1, so a later resume
        // goes straight to the end.
        if (label == 0) {
            label = 1;
            Context context = (Context) target;
            Object outcome = ServerRegistry.contacts.collect(contacts -> {
                boolean hasServers = !((List) contacts).isEmpty();
                // Only a change between having and not having servers calls ConnectionLauncher. A
                // list that changes but stays non-empty leaves the service alone.
                if (!Boolean.valueOf(hasServers).equals(hadServers)) {
                    hadServers = hasServers;
                    ConnectionLauncher.start(context);
                }
                return Unit.INSTANCE;
            }, this);
            // While collect suspends, the suspended marker is returned and the coroutine stays
            // alive, collecting.
            if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return outcome;
            }
        }
        return Unit.INSTANCE;
    }
}
