/*
 * Composable body for joining a channel by invite. When asked is true it shows only a confirmation
 * heading and note; otherwise it shows a scan button, a link field, the optional problem text, a
 * name field and, when the invite also brings a server, a section with that server's address and
 * fingerprint. Each branch opens and closes a group with its own key, even when empty, so both
 * outcomes of a choice emit a group.
 */
package unnamed;

import kotlin.Unit;
import com.evrilix.engine.LinkInfo;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class JoinScreen implements Function3 {
    public final Integer serverId;
    public final MutableState linkText;
    public final MutableState asked;
    public final MutableState scanning;
    public final MutableState nameText;
    public final String problem;
    public final LinkInfo linkInfo;

    public JoinScreen(MutableState scanning, MutableState linkText, String problem, MutableState nameText, LinkInfo linkInfo, Integer serverId, MutableState asked) {
        this.scanning = scanning;
        this.linkText = linkText;
        this.problem = problem;
        this.nameText = nameText;
        this.linkInfo = linkInfo;
        this.serverId = serverId;
        this.asked = asked;
    }

    @Override
    public final Object invoke(Object scope, Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        int flags = (Integer) changed;
        // The changed flags decide whether this body runs; if not, skipToGroupEnd keeps the output
        // from the previous pass.
        if (!composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            composer.skipToGroupEnd();
        } else {
            // Starts true and is cleared below unless every condition for the server section
            // holds.
            boolean addsServer = true;
            if (((Boolean) this.asked.getValue()).booleanValue()) {
                composer.startGroup(1908928283);
                TextSupport.text("Asked", PaddingModifiers.padding(ModifierCompanion.INSTANCE, 0.0f, 18.0f, 0.0f, 0.0f, 13), 0L, TextUnits.spFromInt(17), null, FontWeights.semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597494, 0, 262060);
                Texts.note("The channel's owner has been asked. It appears in your list as soon as they let you in.", null, composer, 6, 2);
                composer.endGroup(false);
            } else {
                // The empty group marks the not-asked branch; the widgets below are emitted after
                // it, outside any group.
                composer.startGroup(1909168533);
                composer.endGroup(false);
                Modifier fillWidth = SizeModifiers.fillMaxWidth;
                Modifier scanModifier = PaddingModifiers.padding(fillWidth, 0.0f, 14.0f, 0.0f, 0.0f, 13);
                MutableState scanState = this.scanning;
                // The scan callback is remembered: a new StateAction is made only when the
                // scanning state object changed or the slot is still empty, otherwise the stored
                // one is reused.
                boolean scanChanged = composer.changed(scanState);
                Object scanAction = composer.rememberedValue();
                ComposerEmpty empty = ComposerEmpty.EMPTY;
                if (scanChanged || scanAction == empty) {
                    scanAction = new StateAction(scanState, (byte) 18);
                    composer.updateRememberedValue(scanAction);
                }
                Texts.primaryButton("Scan a QR code", scanModifier, false, (Function0) scanAction, composer, 54, 4);
                Texts.note("Scan the invite on the channel owner's phone, or paste the link they sent you.", null, composer, 6, 2);
                MutableState linkState = this.linkText;
                String link = (String) linkState.getValue();
                boolean linkChanged = composer.changed(linkState);
                // Same remember pattern as the scan callback, here for the link field's setter, of
                // kind 3.
                Object linkSetter = composer.rememberedValue();
                if (linkChanged || linkSetter == empty) {
                    linkSetter = new StateSetter(linkState, (byte) 3);
                    composer.updateRememberedValue(linkSetter);
                }
                ModifierNodeAccess.textField(link, (Function1) linkSetter, fillWidth, false, null, ComposeOps.LINK_LABEL, null, null, null, null, false, 5, 3, null, null, composer, 1573248, 905969664, 7602104);
                String problem = this.problem;
                // The problem is shown only when non-null. Both branches still open a group with
                // distinct keys.
                if (problem != null) {
                    composer.startGroup(1909530799);
                    TextSupport.text(problem, PaddingModifiers.padding(ModifierCompanion.INSTANCE, 0.0f, 8.0f, 0.0f, 0.0f, 13), ThemeSupport.currentPalette(composer).secondaryText, TextUnits.spFromInt(13), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24624, 0, 262120);
                } else {
                    composer.startGroup(1909628821);
                }
                composer.endGroup(false);
                MutableState nameState = this.nameText;
                String name = (String) nameState.getValue();
                boolean nameChanged = composer.changed(nameState);
                // A kind 4 setter built over nameState, remembered the same way.
                Object nameSetter = composer.rememberedValue();
                if (nameChanged || nameSetter == empty) {
                    nameSetter = new StateSetter(nameState, (byte) 4);
                    composer.updateRememberedValue(nameSetter);
                }
                ModifierNodeAccess.textField(name, (Function1) nameSetter, PaddingModifiers.padding(fillWidth, 0.0f, 10.0f, 0.0f, 0.0f, 13), false, null, ComposeOps.NAME_LABEL, null, null, null, null, true, 0, 0, null, null, composer, 1573248, 12582912, 8257464);
                Texts.note("The app checks that the channel really belongs to the person the invite came from before it asks.", null, composer, 6, 2);
                LinkInfo info = this.linkInfo;
                // The section shows only when the invite names a channel, no serverId was given
                // and the invite carries a server token. A null linkInfo makes the first test
                // true, so info is never dereferenced below when it is null; an invite with a
                // channel but serverId 7 also hides the section.
                if ((info != null ? info.getChannel() : null) == null || this.serverId != null || !info.getHasServerToken()) {
                    addsServer = false;
                }
                if (addsServer) {
                    composer.startGroup(1910002588);
                    Texts.sectionHeader("This invite also adds a server", composer, 6);
                    // The port goes through UShort.toString, joined to the host with " : ".
                    Texts.settingRow("Address", null, info.getHost() + " : " + UShort.toString(info.getPort()), false, false, null, null, composer, 6, 122);
                    TextSupport.text("Fingerprint", PaddingModifiers.padding(ModifierCompanion.INSTANCE, 0.0f, 11.0f, 0.0f, 0.0f, 13), 0L, TextUnits.spFromInt(15), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24630, 0, 262124);
                    Texts.fingerprint(info.getFingerprint(), composer, 0);
                    Texts.note("This phone is not on that server yet. Asking to join puts it on, with a new identity. The app connects only to the server with this fingerprint.", null, composer, 6, 2);
                    composer.endGroup(false);
                } else {
                    // Empty group with its own key so the no-server case still emits a group.
                    composer.startGroup(1910487893);
                    composer.endGroup(false);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
