/*
 * Collects the shared composable helpers. The private text, row and column helpers wrap the
 * composer calls, and the public pieces build on them using the current palette. The layout
 * helpers open a node, run a body that emits the children, then close the node, so calls must nest
 * in that order. formatTime and formatDuration are plain string helpers that need no composer.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;

/** The app's shared pieces: paragraphs, section headers, setting rows, buttons, status dot, badge, bottom bar, times and durations. */
public final class Texts {
    private Texts() {
    }

    static void text(Composer c, String text, Modifier modifier, long color, long size, FontWeights weight, boolean italic, FontFamilies family) {
        // Fills TextSupport.text's other styling arguments with fixed values; italic passes a
        // FontStyle, and otherwise none is passed.
        TextSupport.text(text, modifier, color, size, italic ? new FontStyle(1) : null, weight, family, 0L, null, 0L, 0, true, 0, 0, null, c, 0, 0, 0);
    }

    static void column(Composer c, Modifier modifier, float gap, Runnable body) {
        // end(true) closes the node that startNode opened here, so everything the body emits
        // becomes a child of this column.
        UiSupport.startNode(c, LayoutNode.factory, new PlaceableResult(new SpacedArrangement(gap, null), SharedConstants.alignStart), modifier);
        body.run();
        c.end(true);
    }

    static void row(Composer c, Modifier modifier, float gap, Runnable body) {
        // Works like column, but the children are centred vertically and gap spaces them along the
        // row.
        UiSupport.startNode(c, LayoutNode.factory, new PlaceableResult(new SpacedArrangement(gap, null), SharedConstants.alignCenterVertically), modifier);
        body.run();
        c.end(true);
    }

    /** A radio button row: the label, selected or not; a tap selects it. */
    static void radioRow(Composer c, String label, boolean selected, Function0 onSelect) {
        // The selectable modifier sits on the whole row, so tapping the label selects it just as
        // tapping the button does.
        row(c, RememberUtils.selectable(SizeModifiers.fillMaxWidth, selected, new RoleValue(3), onSelect), 0f, () -> {
            ThemeColors.radioButton(selected, PaddingModifiers.padding(ModifierCompanion.INSTANCE, 0f, 8f, 12f, 8f, 1), true, null, c, 0);
            text(c, label, null, 0L, TextUnits.spFromInt(15), null, false, null);
        });
    }

    static Modifier or(Modifier modifier) {
        // Lets callers pass null for no modifier; null becomes ModifierCompanion.INSTANCE.
        return modifier == null ? ModifierCompanion.INSTANCE : modifier;
    }

    /** A paragraph: secondary colour, a little space above. */
    public static void note(String text, Modifier modifier, Composer c, int changed, int defaults) {
        text(c, text, PaddingModifiers.padding(or(modifier), 0f, 8f, 0f, 0f, 13), ThemeSupport.currentPalette(c).secondaryText,
                TextUnits.spFromDouble(13.5), null, false, null);
    }

    /** A section header; " " gives an empty one, a gap. */
    public static void sectionHeader(String text, Composer c, int changed) {
        Modifier m = PaddingModifiers.padding(ModifierCompanion.INSTANCE, 0f, 20f, 0f, 4f, 10);
        // Because of the trim, any all-space title such as " " gives a spacer 8 high in place of
        // text.
        if (text.trim().isEmpty()) {
            LayoutSupport.spacer(c, SizeModifiers.height(m, 8f));
        } else {
            text(c, text, m, ThemeSupport.currentPalette(c).primary, TextUnits.spFromInt(13), FontWeights.semiBold, false, null);
        }
    }

    /** A row: title over subtitle, a value and trailing content at the end; clickable when onClick is given. */
    public static void settingRow(String title, String subtitle, String value, boolean destructive, boolean emphasis, Function0 onClick,
            Function2 trailing, Composer c, int changed, int defaults) {
        ColorPalette p = ThemeSupport.currentPalette(c);
        Modifier m = SizeModifiers.fillMaxWidth;
        // Without onClick the row gets no clickable modifier at all.
        if (onClick != null) m = UiSupport.clickable(1, onClick::invoke, m, null, true);
        row(c, LayoutHelpers.paddingSymmetric(m, 0f, 11f, 1), 12f, () -> {
            column(c, new WeightModifier(1f, true), 2f, () -> {
                // A destructive title takes the error colour even when emphasis is also set; with
                // neither flag, 0L is passed as the colour.
                text(c, title, null, destructive ? p.error : emphasis ? p.primary : 0L, TextUnits.spFromInt(15),
                        emphasis ? FontWeights.semiBold : null, false, null);
                // Each optional part opens a replace group whose key depends on whether that part
                // is present (1 or 2, 3 or 4, 5 or 6), so the composer treats a row with the part
                // and a row without it as different groups; every start is closed by end(false).
                c.startReplaceGroup(subtitle == null ? 1 : 2);
                if (subtitle != null) text(c, subtitle, null, p.secondaryText, TextUnits.spFromDouble(13.5), null, false, null);
                c.end(false);
            });
            c.startReplaceGroup(value == null ? 3 : 4);
            if (value != null) text(c, value, null, p.secondaryText, TextUnits.spFromInt(15), null, false, null);
            c.end(false);
            c.startReplaceGroup(trailing == null ? 5 : 6);
            if (trailing != null) trailing.invoke(c, 0);
            c.end(false);
        });
    }

    /** The filled button; bit 2 of defaults leaves it enabled. */
    public static void primaryButton(String text, Modifier modifier, boolean enabled, Function0 onClick, Composer c, int changed, int defaults) {
        // For example, defaults 4 with enabled false still draws an enabled button.
        Buttons.button(text, onClick::invoke, modifier, enabled || (defaults & 4) != 0, true, c);
    }

    /** The second, outlined button: always enabled; filled says whether it is drawn filled. */
    public static void button(String text, Modifier modifier, boolean filled, Function0 onClick, Composer c, int changed) {
        Buttons.button(text, onClick::invoke, modifier, true, filled, c);
    }

    /** A fingerprint or code in monospace. */
    public static void fingerprint(String text, Composer c, int changed) {
        text(c, text, PaddingModifiers.padding(ModifierCompanion.INSTANCE, 0f, 4f, 0f, 4f, 10), 0L, TextUnits.spFromInt(15), null, false,
                FontFamilies.monospace);
    }

    public static void statusDot(long color, Composer c, int changed) {
        // The box is 8 by 8 with a corner radius of 4, half its side, so the dot is drawn round.
        Boxes.box(ActivitySupport.background(new SizeElement(8f, 8f, Float.NaN, Float.NaN, false, false), color, CornerShapes.rounded(4f)), c, 0);
    }

    public static void unreadBadge(int count, Composer c, int changed) {
        Modifier m = LayoutHelpers.paddingSymmetric(ActivitySupport.background(ModifierCompanion.INSTANCE, ThemeSupport.currentPalette(c).primary,
                CornerShapes.rounded(9f)), 6f, 1f, 0);
        // The count is shown as plain decimal digits in white on the primary colour, with no cap,
        // so 120 shows as "120".
        text(c, String.valueOf(count), m, ComposeOps.toColor(0xFFFFFFFFL), TextUnits.spFromInt(12), FontWeights.semiBold, false, null);
    }

    /** The row of buttons at the foot of a screen. */
    public static void bottomBar(Function3 content, Composer c, int changed) {
        // content is called with LayoutScope.INSTANCE, this composer and 0.
        row(c, LayoutHelpers.paddingSymmetric(SizeModifiers.fillMaxWidth, 16f, 8f, 0), 8f, () -> content.invoke(LayoutScope.INSTANCE, c, 0));
    }

    /** The time of day for today, otherwise the date; nothing for no time (0). */
    public static String formatTime(long epochSeconds) {
        // A zero or negative time gives an empty string.
        if (epochSeconds <= 0) return "";
        Date date = new Date(epochSeconds * 1000);
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        Calendar now = Calendar.getInstance();
        // "Today" means the same year and the same day of the year in the default time zone; the
        // same date a year earlier fails the year check and is shown as a date.
        boolean today = then.get(Calendar.YEAR) == now.get(Calendar.YEAR) && then.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR);
        return (today ? DateFormat.getTimeInstance(DateFormat.SHORT) : DateFormat.getDateInstance(DateFormat.SHORT)).format(date);
    }

    /** A length of time in the largest whole unit: "30 days", "6 hours", "90 minutes". */
    public static String formatDuration(long seconds) {
        long[] units = {86400, 3600, 60, 1};
        String[] names = {"day", "hour", "minute", "second"};
        for (int i = 0; i < units.length; i++) {
            // Because && binds before ||, the seconds unit is always taken when no larger unit
            // fits: 0 gives "0 seconds" and 90 gives "90 seconds". 5400 is not a whole number of
            // hours (5400 % 3600 = 1800) but is a whole number of minutes, so it gives "90
            // minutes".
            if (seconds >= units[i] && seconds % units[i] == 0 || i == units.length - 1) {
                long n = seconds / units[i];
                // A count of 1 drops the plural s, so 86400 gives "1 day".
                return n + " " + names[i] + (n == 1 ? "" : "s");
            }
        }
        return "";
    }

}
