/*
 * A coroutine body whose behaviour is chosen by tag. Each invoke builds a fresh copy through
 * create and runs it at once. The copy holds the slot, the payload in text and, for tag 0, the
 * scope in value. Both paths find the server by slot in ServerRegistry and call publishState after
 * touching its session.
 */
package unnamed;

import kotlin.Unit;
import com.evrilix.engine.Session;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Tag 0 runs an action on a server's session; tag 1 sends a message and records it locally.
public final class SendMessageLambda extends SuspendLambdaBase implements Function2 {
    public final byte tag;
    /**
     * Index of the server in ServerRegistry.
     */
    public final int slot;
    public Object value;
    /**
     * For tag 0 a Function1 applied to the session; for tag 1 the message text.
     */
    public final Object text;

    /**
     * Tag 1: value holds the channel id and text holds the message.
     */
    public SendMessageLambda(int slot, String channelId, String text, Continuation continuation) {
        super(2, continuation);
        this.tag = 1;
        this.slot = slot;
        this.value = channelId;
        this.text = text;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation completion = (Continuation) continuation;
        switch (tag) {
            case 0:
                // Tag 0 returns the body's outcome; tag 1 below discards it and always returns
                // Unit.
                return ((SendMessageLambda) create(completion, coroutineScope)).invokeSuspend(unit);
            default: {
                ((SendMessageLambda) create(completion, coroutineScope)).invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        switch (tag) {
            case 0: {
                SendMessageLambda lambda = new SendMessageLambda(slot, continuation, (Function1) text);
                lambda.value = value;
                return lambda;
            }
            default:
                // Carries the channel id and the text over. The scope argument is not stored for
                // tag 1.
                return new SendMessageLambda(slot, (String) this.value, (String) text, continuation);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (tag) {
            case 0: {
                CoroutineScope coroutineScope = (CoroutineScope) value;
                ResultUtils.throwOnFailure(result);
                Function1 action = (Function1) text;
                Object outcome;
                try {
                    // Any exception from the action is caught and wrapped in a Failure, so
                    // publishState still runs; throwOnFailure then rethrows it.
                    outcome = action.invoke(ServerRegistry.getServer(slot).session);
                } catch (Throwable e) {
                    outcome = new Failure(e);
                }
                ServerRegistry.INSTANCE.publishState();
                ResultUtils.throwOnFailure(outcome);
                return outcome;
            }
            default: {
                ResultUtils.throwOnFailure(result);
                ServerRegistry registry = ServerRegistry.INSTANCE;
                ServerState server = ServerRegistry.getServer(slot);
                Session session = server.session;
                String channelId = (String) value;
                // The message is sent first and only then added to the local list as from "You"
                // with the current time in seconds. If send throws, nothing is appended or
                // published.
                session.send(channelId, (String) text);
                ServerRegistry.appendMessage(server, channelId,
                        new MessageItem(true, "You", (String) text, System.currentTimeMillis() / 1000L, 33));
                registry.publishState();
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Tag 0 constructor; create fills value with the scope afterwards.
     */
    public SendMessageLambda(int slot, Continuation continuation, Function1 action) {
        super(2, continuation);
        this.tag = 0;
        this.text = action;
        this.slot = slot;
    }
}
