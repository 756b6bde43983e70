package unnamed;

/** Opens the safety number shared with a member. */
public final class ConfirmRemoveAction implements Factory {
    private final ResultCallback onSelect;
    private final MemberEntry member;

    public ConfirmRemoveAction(ResultCallback onSelect, Channel channel, MemberEntry member, byte kind) {
        this.onSelect = onSelect;
        this.member = member;
    }

    @Override
    public Object invoke() {
        onSelect.invoke(member.id);
        return kotlin.Unit.INSTANCE;
    }
}
