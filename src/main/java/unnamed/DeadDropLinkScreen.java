/*
 * Draws the body of the add-server form inside a column: a scan button, a link field, one of three
 * sections, and then usually a name field. The section is chosen from linkBlank and linkInfo.
 * Every change handler is kept in the composer and rebuilt only when its state object changes.
 * Each optional part sits in its own replace group with a distinct key, so switching sections
 * swaps whole groups instead of mixing their slots.
 */
package unnamed;

import kotlin.Unit;
import com.evrilix.engine.LinkInfo;

import java.util.Iterator;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Composable content for entering a server link. Every field is backed by a caller-supplied state,
 * so typed text outlives recomposition. linkBlank and linkInfo decide which section is
 * shown.
 */
public final class DeadDropLinkScreen implements Function3 {
    /**
     * Handed to the scan button's StateAction; that handler is rebuilt whenever this state object
     * changes.
     */
    public final MutableState scanning;
    public final MutableState link;
    /**
     * Tested together with linkInfo twice: once to pick the middle section and once to decide
     * whether the name field appears.
     */
    public final boolean linkBlank;
    public final LinkInfo linkInfo;
    public final MutableState token;
    public final MutableState secret;
    public final MutableState name;
    public final MutableState host;
    public final MutableState port;
    /**
     * Holds the index of the chosen entry of ServerDialogs.authMethods; index 2 leaves out the
     * secret field.
     */
    public final ResultHolder authType;

    public DeadDropLinkScreen(MutableState scanning, MutableState link, boolean linkBlank, LinkInfo linkInfo,
            MutableState token, MutableState secret, MutableState name, MutableState host,
            MutableState port, ResultHolder authType) {
        this.scanning = scanning;
        this.link = link;
        this.linkBlank = linkBlank;
        this.linkInfo = linkInfo;
        this.token = token;
        this.secret = secret;
        this.name = name;
        this.host = host;
        this.port = port;
        this.authType = authType;
    }

    @Override
    public final Object invoke(Object columnScope, Object composerObject, Object changedObject) {
        Function2 setModifier = SharedConstants.setModifier;
        Function2 setCompositeKeyHash = SharedConstants.setCompositeKeyHash;
        Function2 setLocalMap = SharedConstants.setLocals;
        Function2 setMeasurePolicy = SharedConstants.setMeasurePolicy;
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        // shouldExecute takes bit 0 of changed and a flag derived from the 0x11 bits. When it
        // returns false, the else branch calls skipToGroupEnd and the earlier output stays.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            Modifier fillWidth = SizeModifiers.fillMaxWidth;
            Modifier scanModifier = PaddingModifiers.padding(fillWidth, 0.0F, 14.0F, 0.0F, 0.0F, 13);
            MutableState scanningState = this.scanning;
            // Every handler here is kept the same way. If the state object changed, or the slot
            // still holds EMPTY as on first composition, a new handler is built and stored.
            // Otherwise the stored one is reused, so the child gets the same instance.
            boolean scanChanged = composer.changed(scanningState);
            Object onScan = composer.rememberedValue();
            ComposerEmpty empty = ComposerEmpty.EMPTY;
            if (scanChanged || onScan == empty) {
                onScan = new StateAction(scanningState, (byte) 0);
                composer.updateRememberedValue(onScan);
            }
            Texts.primaryButton("Scan a QR code", scanModifier, false, (Function0) onScan, composer, 54, 4);
            Texts.note("A QR code or link from the person who runs the server holds its address, its fingerprint and your way in, so there is nothing to type.",
                    null, composer, 6, 2);
            MutableState linkState = this.link;
            // Reading the value during composition ties this content to the link state, so each
            // edit of the link recomposes it.
            String linkText = (String) linkState.getValue();
            boolean linkChanged = composer.changed(linkState);
            Object onLinkChange = composer.rememberedValue();
            if (linkChanged || onLinkChange == empty) {
                onLinkChange = new TextUpdater(linkState, (byte) 11);
                composer.updateRememberedValue(onLinkChange);
            }
            ModifierNodeAccess.textField(linkText, (Function1) onLinkChange, fillWidth, false, null,
                    PaddingModifiers.linkFieldLabel, null, null, null, null, false, 5, 2, null, null, composer, 1573248,
                    905969664, 7602104);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            boolean linkBlank = this.linkBlank;
            // Copied to locals because both are tested again after the section, for the name
            // field.
            LinkInfo info = this.linkInfo;
            // Three cases. linkBlank false with no linkInfo shows an error.
            // linkBlank true with no linkInfo shows the manual host, port and way-in form.
            // A present linkInfo shows what the link holds.
            if (!linkBlank && info == null) {
                // Example: text was typed but did not parse, so linkBlank is false and info is
                // null. Only this message is drawn, and the name field below is left out as well.
                composer.startReplaceGroup(-1057327055);
                Modifier messageModifier = PaddingModifiers.padding(companion, 0.0F, 8.0F, 0.0F, 0.0F, 13);
                long fontSize = TextUnits.spFromInt(13);
                TextSupport.text("That is not a complete Dead Drop link.", messageModifier,
                        ThemeSupport.currentPalette(composer).error, fontSize, null, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 24630, 0, 262120);
                composer.end(false);
            } else if (info == null) {
                composer.startReplaceGroup(-1056231825);
                Texts.sectionHeader("Or type it in", composer, 6);
                // Measure policy for the host and port row: 10 units of spacing between children,
                // aligned to the top.
                PlaceableResult rowPolicy = StateHolders.rememberState(new SpacedArrangement(10.0F, new Failures(0)),
                        SharedConstants.alignTop, composer, 6);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                ProxyMap localMap = composer.currentLocals();
                Modifier rowModifier = CoreSupport.materializeModifier(composer, companion);
                // Emits a row node by hand. The node is created while inserting and reused
                // otherwise. Then its measure policy, locals and key hash are set, initIfInserting
                // runs, and the modifier is set last. The node is closed by end(true) after the
                // port field.
                composer.startReusableNode();
                boolean inserting = composer.inserting;
                Function0 nodeFactory = LayoutNode.factory;
                if (inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                LayoutSupport.set(setMeasurePolicy, composer, rowPolicy);
                LayoutSupport.set(setLocalMap, composer, localMap);
                LayoutSupport.set(setCompositeKeyHash, composer, keyHash);
                LayoutSupport.initIfInserting(composer);
                LayoutSupport.set(setModifier, composer, rowModifier);
                MutableState hostState = this.host;
                String hostText = (String) hostState.getValue();
                boolean hostChanged = composer.changed(hostState);
                Object onHostChange = composer.rememberedValue();
                if (hostChanged || onHostChange == empty) {
                    onHostChange = new TextUpdater(hostState, (byte) 13);
                    composer.updateRememberedValue(onHostChange);
                }
                // Weight 1 gives the host field all the width left over after the 110-wide port
                // field.
                ModifierNodeAccess.textField(hostText, (Function1) onHostChange, new WeightModifier(1.0F, true), false,
                        null, PaddingModifiers.hostFieldLabel, null, null, null, null, true, 0, 0, null, null, composer,
                        1572864, 12582912, 8257464);
                MutableState portState = this.port;
                String portText = (String) portState.getValue();
                Modifier portModifier = SizeModifiers.width(110.0F);
                KeyboardConfig keyboard = new KeyboardConfig(123);
                boolean portChanged = composer.changed(portState);
                Object onPortChange = composer.rememberedValue();
                if (portChanged || onPortChange == empty) {
                    onPortChange = new TextUpdater(portState, (byte) 14);
                    composer.updateRememberedValue(onPortChange);
                }
                ModifierNodeAccess.textField(portText, (Function1) onPortChange, portModifier, false, null,
                        PaddingModifiers.portFieldLabel, null, null, keyboard, null, true, 0, 0, null, null, composer,
                        1573248, 12779520, 8224696);
                composer.end(true);
                TextSupport.text("Way in", PaddingModifiers.padding(companion, 0.0F, 14.0F, 0.0F, 0.0F, 13), 0L,
                        TextUnits.spFromInt(15), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24630, 0,
                        262124);
                // Draws one selectable row per way-in label; a label's position in the list is the
                // option index compared against authType.
                composer.startReplaceGroup(1489971719);
                Iterator iterator = ServerDialogs.authMethods.iterator();
                int index = 0;
                MutableState secretState;
                ResultHolder authType;
                while (true) {
                    boolean hasNext = iterator.hasNext();
                    // Both are assigned before the exit check, so they still hold the fields after
                    // the loop, where the secret section uses them.
                    secretState = this.secret;
                    authType = this.authType;
                    if (!hasNext) {
                        break;
                    }
                    Object item = iterator.next();
                    int nextIndex = index + 1;
                    // Guards against index wrapping past Integer.MAX_VALUE. throwIndexOverflow
                    // throws, and throw null only marks that the branch ends.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    String optionLabel = (String) item;
                    Modifier optionFill = SizeModifiers.fillMaxWidth;
                    boolean selected = authType.getIntValue() == index;
                    RoleValue role = new RoleValue(3);
                    // Non-short-circuit so every input is recorded with the composer.
                    boolean optionChanged = composer.changed(authType) | composer.changed(index)
                            | composer.changed(secretState);
                    Object onSelect = composer.rememberedValue();
                    if (optionChanged || onSelect == empty) {
                        // The handler captures this pass's index, so each row keeps its own
                        // instance, tied to index, authType and the secret state.
                        onSelect = new OptionSelectAction(index, authType, secretState);
                        composer.updateRememberedValue(onSelect);
                    }
                    // selectable makes the whole row the tap target and reports it with the given
                    // role and selected state.
                    Modifier optionModifier = RememberUtils.selectable(optionFill, selected, role, (Function0) onSelect);
                    VerticalAlignment optionAlignment = SharedConstants.alignCenterVertically;
                    PlaceableResult optionPolicy = StateHolders.rememberState(Arrangements.start, optionAlignment, composer, 48);
                    int optionKeyHash = Long.hashCode(composer.compoundKeyHash);
                    ProxyMap optionLocalMap = composer.currentLocals();
                    Modifier materialized = CoreSupport.materializeModifier(composer, optionModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    LayoutSupport.set(setMeasurePolicy, composer, optionPolicy);
                    LayoutSupport.set(setLocalMap, composer, optionLocalMap);
                    LayoutSupport.set(setCompositeKeyHash, composer, optionKeyHash);
                    LayoutSupport.initIfInserting(composer);
                    LayoutSupport.set(setModifier, composer, materialized);
                    // The radio button repeats the selected test, reading authType again.
                    ThemeColors.radioButton(authType.getIntValue() == index,
                            PaddingModifiers.padding(companion, 0.0F, 8.0F, 12.0F, 8.0F, 1), false, null, composer, 48);
                    TextSupport.text(optionLabel, null, 0L, TextUnits.spFromInt(15), null, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 24576, 0, 262126);
                    composer.end(true);
                    index = nextIndex;
                }
                // Ends the replace group around the option list.
                composer.end(false);
                // When authType holds 2, no secret field is drawn. An empty replace group with its
                // own key takes its place, so both outcomes occupy one group.
                if (authType.getIntValue() != 2) {
                    composer.startReplaceGroup(-1054856944);
                    String secretText = (String) secretState.getValue();
                    Modifier secretFill = SizeModifiers.fillMaxWidth;
                    TextStyleSpec style = new TextStyleSpec(0L, 0L, null, 0L, 0, 0L, 16777183);
                    boolean secretChanged = composer.changed(secretState);
                    Object onSecretChange = composer.rememberedValue();
                    if (secretChanged || onSecretChange == empty) {
                        onSecretChange = new TextUpdater(secretState, (byte) 15);
                        composer.updateRememberedValue(onSecretChange);
                    }
                    ModifierNodeAccess.textField(secretText, (Function1) onSecretChange, secretFill, false, style,
                            ComposeHelpers.composableLambda(2113000677, new SecretFieldLabel(authType, (byte) 23), composer),
                            null, null, null, null, true, 0, 0, null, null, composer, 1573248, 12582912, 8257432);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1054478713);
                    composer.end(false);
                }
                Texts.note("The person who runs the server tells you which of these it uses. The next screen shows the server's fingerprint for you to check with them.",
                        null, composer, 6, 2);
                // Ends the manual-form group.
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1057068329);
                Texts.sectionHeader("This link is for", composer, 6);
                // The port is rendered as an unsigned number and joined to the host with " : ".
                String address = info.getHost() + " : " + UShort.toString(info.getPort());
                Texts.settingRow("Address", null, address, false, false, null, null, composer, 6, 122);
                TextSupport.text("Fingerprint", PaddingModifiers.padding(companion, 0.0F, 11.0F, 0.0F, 0.0F, 13), 0L,
                        TextUnits.spFromInt(15), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24630, 0,
                        262124);
                Texts.fingerprint(info.getFingerprint(), composer, 0);
                Texts.note("The app connects only to the server with this fingerprint. If anyone else answers at that address, it refuses.",
                        null, composer, 6, 2);
                // The token field is drawn only when the link has no server token; otherwise an
                // empty group stands in.
                if (!info.getHasServerToken()) {
                    composer.startReplaceGroup(-1056660338);
                    MutableState tokenState = this.token;
                    String tokenText = (String) tokenState.getValue();
                    boolean tokenChanged = composer.changed(tokenState);
                    Object onTokenChange = composer.rememberedValue();
                    if (tokenChanged || onTokenChange == empty) {
                        onTokenChange = new TextUpdater(tokenState, (byte) 12);
                        composer.updateRememberedValue(onTokenChange);
                    }
                    ModifierNodeAccess.textField(tokenText, (Function1) onTokenChange,
                            PaddingModifiers.padding(fillWidth, 0.0F, 4.0F, 0.0F, 0.0F, 13), false, null,
                            PaddingModifiers.tokenFieldLabel, null, null, null, null, true, 0, 0, null, null, composer,
                            1573248, 12582912, 8257464);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1056328793);
                    composer.end(false);
                }
                // Ends the link-details group.
                composer.end(false);
            }
            // The name field is hidden exactly when the error message is shown: no linkInfo
            // and linkBlank false.
            if (info == null && !linkBlank) {
                // An empty group for the error case keeps both outcomes at one group each.
                composer.startReplaceGroup(-1053850777);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1054242865);
                MutableState nameState = this.name;
                String nameText = (String) nameState.getValue();
                boolean nameChanged = composer.changed(nameState);
                Object onNameChange = composer.rememberedValue();
                if (nameChanged || onNameChange == empty) {
                    onNameChange = new TextUpdater(nameState, (byte) 16);
                    composer.updateRememberedValue(onNameChange);
                }
                ModifierNodeAccess.textField(nameText, (Function1) onNameChange,
                        PaddingModifiers.padding(SizeModifiers.fillMaxWidth, 0.0F, 10.0F, 0.0F, 0.0F, 13), false, null,
                        PaddingModifiers.nameFieldLabel, null, null, null, null, true, 0, 0, null, null, composer,
                        1573248, 12582912, 8257464);
                Texts.note("You get a new identity for each server, so two servers cannot tell that the same phone uses both.",
                        null, composer, 6, 2);
                composer.end(false);
            }
        } else {
            // Nothing needs redrawing, so the composer jumps to the end of this group and keeps
            // the previous content.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
