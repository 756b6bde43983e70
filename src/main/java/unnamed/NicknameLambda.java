/*
 * Asks the channel's server to set the user's own name and reports back through two states. When
 * the job finishes, the rename dialog flag is cleared. If the server reports that nothing changed,
 * a notice is set.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** Sets your own name in the channel, then closes the dialog; a name that did not change gets a notice. */
public final class NicknameLambda implements Function1 {
    private final ActionHandler actions;
    private final MutableState renamingSelf, notice;
    private final Channel channel;

    public NicknameLambda(ActionHandler actions, MutableState renamingSelf, Channel channel, MutableState notice) {
        this.actions = actions;
        this.renamingSelf = renamingSelf;
        this.channel = channel;
        this.notice = notice;
    }

    @Override
    public Object invoke(Object name) {
        // launch takes the completion callback first and the server job second. The job returns
        // setMyName's Boolean, which the callback receives as changed.
        actions.launch(changed -> {
            renamingSelf.setValue(Boolean.FALSE);
            // A false result leaves a notice that repeats the submitted name, for example "Your
            // name here is already x."
            if (!(Boolean) changed) notice.setValue("Your name here is already " + name + ".");
            return kotlin.Unit.INSTANCE;
        }, Jobs.onServer(channel.slot, s -> s.setMyName(channel.channelId, (String) name)));
        return kotlin.Unit.INSTANCE;
    }
}
