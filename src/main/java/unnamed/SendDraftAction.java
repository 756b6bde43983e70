/*
 * Reads and trims the draft held in a state, sends it to the channel from a job on the IO
 * dispatcher, and clears the draft from that job's completion callback.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** Sends the draft to the channel (Session.send, then the own copy is kept) and empties it once sent. */
public final class SendDraftAction implements Function0 {
    private final ActionHandler actions;
    private final MutableState draft;
    private final Channel channel;

    public SendDraftAction(ActionHandler actions, MutableState draft, Channel channel, byte kind) {
        this.actions = actions;
        this.draft = draft;
        this.channel = channel;
    }

    @Override
    public Object invoke() {
        String text = ((String) draft.getValue()).trim();
        // A draft of only whitespace, such as "   ", trims to empty, so nothing is sent and the
        // draft stays as typed.
        if (text.isEmpty()) return kotlin.Unit.INSTANCE;
        actions.launch(result -> {
            // The draft is emptied only when launch calls back after the send job, not when the
            // tap happens.
            draft.setValue("");
            return kotlin.Unit.INSTANCE;
        }, cont -> CoroutineBuilders.withContext(Dispatchers.IO, new SendMessageLambda(channel.slot, channel.channelId, text, null), (Continuation) cont));
        return kotlin.Unit.INSTANCE;
    }
}
