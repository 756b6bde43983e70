/*
 * Handles a click on one member by passing only the member's id, which names its device, to
 * onSelect.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Opens the safety number shared with a member. */
public final class MemberClickAction implements Function0 {
    private final Function1 onSelect;
    private final MemberEntry member;

    public MemberClickAction(Function1 onSelect, Channel channel, MemberEntry member, byte kind) {
        this.onSelect = onSelect;
        this.member = member;
    }

    @Override
    public Object invoke() {
        onSelect.invoke(member.id);
        return kotlin.Unit.INSTANCE;
    }
}
