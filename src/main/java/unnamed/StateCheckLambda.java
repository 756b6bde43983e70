/*
 * A suspend predicate run from a prototype. invoke calls create, which makes a fresh instance with
 * the same tag and stores the given state in value, then calls invokeSuspend on it. invokeSuspend
 * returns a Boolean directly without suspending. Tags 0 to 2 test a ConnectionStatus, tag 3 a
 * RecomposerState and any other tag a Phase.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
// Suspend predicate over a state value; the tag selects which check is made.
public final class StateCheckLambda extends SuspendLambdaBase implements Function2 {
    /**
     * The state under test; create fills it in on each fresh copy.
     */
    public Object value;
    public final byte tag;

    /**
     * create always passes 2 as the arity.
     */
    public StateCheckLambda(int arity, Continuation continuation, byte tag) {
        super(arity, continuation);
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object state, Object continuation) {
        Unit unit = Unit.INSTANCE;
        switch (tag) {
            case 0: {
                ConnectionStatus status = (ConnectionStatus) state;
                return ((StateCheckLambda) create((Continuation) continuation, status)).invokeSuspend(unit);
            }
            case 1: {
                ConnectionStatus status = (ConnectionStatus) state;
                return ((StateCheckLambda) create((Continuation) continuation, status)).invokeSuspend(unit);
            }
            case 2: {
                ConnectionStatus status = (ConnectionStatus) state;
                return ((StateCheckLambda) create((Continuation) continuation, status)).invokeSuspend(unit);
            }
            case 3: {
                RecomposerState recomposerState = (RecomposerState) state;
                return ((StateCheckLambda) create((Continuation) continuation, recomposerState)).invokeSuspend(unit);
            }
            default: {
                Phase phase = (Phase) state;
                return ((StateCheckLambda) create((Continuation) continuation, phase)).invokeSuspend(unit);
            }
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        switch (tag) {
            case 0: {
                // Each fresh copy has arity 2 and the tag of its case, so any tag above 3 becomes
                // 4.
                StateCheckLambda lambda = new StateCheckLambda(2, continuation, (byte) 0);
                lambda.value = value;
                return lambda;
            }
            case 1: {
                StateCheckLambda lambda = new StateCheckLambda(2, continuation, (byte) 1);
                lambda.value = value;
                return lambda;
            }
            case 2: {
                StateCheckLambda lambda = new StateCheckLambda(2, continuation, (byte) 2);
                lambda.value = value;
                return lambda;
            }
            case 3: {
                StateCheckLambda lambda = new StateCheckLambda(2, continuation, (byte) 3);
                lambda.value = value;
                return lambda;
            }
            default: {
                StateCheckLambda lambda = new StateCheckLambda(2, continuation, (byte) 4);
                lambda.value = value;
                return lambda;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (tag) {
            case 0: {
                ConnectionStatus status = (ConnectionStatus) value;
                // throwOnFailure rethrows if the incoming result is a failure, before any check is
                // made.
                ResultUtils.throwOnFailure(result);
                // Tag 0: true while connecting or connected.
                return status instanceof ConnectingStatus || status instanceof ConnectedStatus;
            }
            case 1: {
                ConnectionStatus status = (ConnectionStatus) value;
                ResultUtils.throwOnFailure(result);
                // Tag 1: true only when connected.
                return status instanceof ConnectedStatus;
            }
            case 2: {
                ConnectionStatus status = (ConnectionStatus) value;
                ResultUtils.throwOnFailure(result);
                // Tag 2: true for every status that is not a DisconnectedStatus, including null.
                return !(status instanceof DisconnectedStatus);
            }
            case 3:
                ResultUtils.throwOnFailure(result);
                // Tag 3: true once the recomposer has reached ShutDown.
                return (RecomposerState) value == RecomposerState.ShutDown;
            default:
                ResultUtils.throwOnFailure(result);
                // Other tags: true for every phase except START.
                return (Phase) value != Phase.START;
        }
    }
}
