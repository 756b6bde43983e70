/*
 * Draws the trailing action of one row. There are two constructors. One takes a join request and
 * the other takes a member; the unused fields stay null. invoke picks the branch by whether
 * request is set. Let in dispatches the request on the server's IO and bumps page. Remove only
 * records which member to remove.
 */
package unnamed;

import com.evrilix.engine.JoinRequestInfo;
import kotlin.jvm.functions.Function2;

/** A join request's Let in button (owner), or a member's Remove button (owner; not yourself, not one who left). */
public final class RowContent implements Function2 {
    private final ActionHandler actions;
    private final Channel channel;
    private final JoinRequestInfo request;
    private final ResultHolder page;
    private final MemberEntry member;
    private final MutableState removeTarget;

    /**
     * Request form: member and removeTarget are null, and page is the counter that is bumped after
     * a member is let in.
     */
    public RowContent(ActionHandler actions, Channel channel, JoinRequestInfo request, ResultHolder page, byte kind) {
        this.actions = actions;
        this.channel = channel;
        this.request = request;
        this.page = page;
        this.member = null;
        this.removeTarget = null;
    }

    /**
     * Member form: request and page are null, which sends invoke to the member branch.
     */
    public RowContent(Channel channel, MemberEntry member, ActionHandler actions, MutableState removeTarget) {
        this.actions = actions;
        this.channel = channel;
        this.member = member;
        this.removeTarget = removeTarget;
        this.request = null;
        this.page = null;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // A set request always wins. Otherwise the Remove button needs the channel to be owned by
        // this user and the member to be neither this user nor someone who has left.
        if (request != null) {
            Texts.primaryButton("Let in", null, !actions.isActive(), () -> {
                // The job runs a DispatchLambda (kind 2) with the request's device through
                // runOnIo. Only after it finishes does page rise by one.
                actions.launch(Jobs.done(() -> page.setIntValue(page.getIntValue() + 1)), cont -> ServerRegistry.runOnIo(channel.slot,
                        (Continuation) cont, new DispatchLambda(channel.channelId, request.getDevice(), channel.slot, (byte) 2)));
                return kotlin.Unit.INSTANCE;
            }, c, 0, 0);
        } else if (channel.ownedByMe && !member.isSelf && !member.hasLeft) {
            Texts.button("Remove", null, false, () -> {
                // Remove does not contact the server; it only stores the member's id in
                // removeTarget.
                removeTarget.setValue(member.id);
                return kotlin.Unit.INSTANCE;
            }, c, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
