/*
 * Handles a code scanned on the safety number screen. It closes the scanner and compares the code
 * with the number shown. On a mismatch it sets a notice at once. On a match it runs a job that
 * records the member as verified, saves and publishes the servers, and then sets a notice.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** A scanned safety number: if it is the one shown, the member is marked checked (kept with the server); a notice says which. */
public final class VerifyScanLambda implements Function1 {
    private final String number;
    private final MemberEntry member;
    private final ActionHandler actions;
    private final MutableState scanning, notice;
    private final Channel channel;
    private final String memberId;

    public VerifyScanLambda(String number, MemberEntry member, ActionHandler actions, MutableState scanning, MutableState notice, Channel channel,
            String memberId) {
        this.number = number;
        this.member = member;
        this.actions = actions;
        this.scanning = scanning;
        this.notice = notice;
        this.channel = channel;
        this.memberId = memberId;
    }

    @Override
    public Object invoke(Object code) {
        scanning.setValue(Boolean.FALSE);
        // Only whitespace around the scanned code is ignored; any other difference, including
        // case, counts as a mismatch.
        if (!number.equals(((String) code).trim())) {
            notice.setValue("The numbers differ. This is not the safety number you share with " + member.name + ".");
            return kotlin.Unit.INSTANCE;
        }
        actions.launch(Jobs.done(() -> notice.setValue("The numbers match: you are talking to " + member.name + ".")), cont -> {
            // The id goes into the server's verified set, where adding it again changes nothing;
            // saveServers and then publishState follow in that order.
            ServerRegistry.getServer(channel.slot).verified.add(memberId);
            ServerRegistry.saveServers();
            ServerRegistry.INSTANCE.publishState();
            return kotlin.Unit.INSTANCE;
        });
        return kotlin.Unit.INSTANCE;
    }
}
