/*
 * Draws the safety number screen inside a column. It shows the comparison note and the device id.
 * Next comes either "Looking…" while number is null, or the QR code, the digits and a scan button.
 * A verified member also gets a note.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

/** The safety number as a QR code and as digits, and a button to scan the member's. */
public final class SafetyNumberBody implements Function3 {
    private final MemberEntry member;
    private final String number;
    private final MutableState scanning;
    private final String memberId;

    public SafetyNumberBody(MemberEntry member, String number, MutableState scanning, String memberId, ActionHandler actions, Channel channel) {
        this.member = member;
        this.number = number;
        this.scanning = scanning;
        this.memberId = memberId;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        Texts.note("Compare this number with the one on " + member.name + "'s phone, or scan theirs. If they match, nobody is in between.", null, c, 0, 0);
        Texts.settingRow("Device", null, memberId, false, false, null, null, c, 0, 0);
        // Keys 1 and 2 keep the loading and loaded layouts in separate groups; keys 3 and 4 do the
        // same for the verified note.
        c.startReplaceGroup(number == null ? 1 : 2);
        if (number == null) {
            Texts.note("Looking…", null, c, 0, 0);
        } else {
            // The QR image is built from the same number string that the digits show, at a size of
            // 220 by 220.
            QrScanner.qrImage(number, "QR code", new SizeElement(220f, 220f, Float.NaN, Float.NaN, false, false), c);
            Texts.fingerprint(number, c, 0);
            Texts.primaryButton("Scan their code", null, true, () -> {
                // The scan button only sets scanning to true; no scan starts here.
                scanning.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            }, c, 0, 0);
        }
        c.end(false);
        c.startReplaceGroup(member.verified ? 3 : 4);
        if (member.verified) Texts.note("Safety number checked", null, c, 0, 0);
        c.end(false);
        return kotlin.Unit.INSTANCE;
    }
}
