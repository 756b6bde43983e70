package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Process;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in for Compose's rememberSaveable: remember, plus the value saved with the activity's state and
 * restored after re-creation; androidx.core's ContextCompat.checkSelfPermission; foundation's selectable; material3's labelled slot.
 */
public final class RememberUtils {
    private RememberUtils() {
    }

    /** 0 (PERMISSION_GRANTED) when this process holds the permission, -1 otherwise. */
    public static int checkPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    public static Object rememberSaveable(Object[] inputs, Function0 init, Composer composer, int changed) {
        return rememberSaveable(inputs, null, init, composer, changed);
    }

    public static Object rememberSaveable(Object[] inputs, StateSaver saver, Function0 init, Composer composer, int changed) {
        composer.startReplaceGroup(1004431187);
        String key = Long.toString(composer.compoundKeyHash, 36);
        boolean inputsChanged = false;
        for (Object input : inputs) inputsChanged |= composer.changed(input);
        Object v = composer.rememberedValue();
        if (inputsChanged || v == ComposerEmpty.EMPTY) {
            Object value = null;
            Object saved = inputsChanged ? null : composer.saveables.restored.remove(key);
            if (saved != null) value = saver == null ? fromSaved(saved) : saver.mapValue(fromSaved(saved));
            if (value == null) value = init.invoke();
            v = new SaveableValueHolder(composer.saveables, key, value, saver);
            composer.updateRememberedValue(v);
        }
        composer.end(false);
        return ((SaveableValueHolder) v).value;
    }

    /** The values of a composition's rememberSaveable calls, by key. */
    public static final class Saveables {
        final Map<String, Object> restored = new LinkedHashMap<>();
        final Map<String, SaveableValueHolder> entries = new LinkedHashMap<>();

        public void restore(Bundle bundle) {
            if (bundle == null) return;
            for (String key : bundle.keySet()) restored.put(key, bundle.get(key));
        }

        public Bundle save() {
            Bundle bundle = new Bundle();
            for (Map.Entry<String, SaveableValueHolder> e : entries.entrySet()) {
                SaveableValueHolder entry = e.getValue();
                Object v = entry.saver == null ? entry.value : entry.saver.combine(entry, entry.value);
                // A value that does not convert to a saveable form is left out of the bundle
                // without an error, while Compose's rememberSaveable throws when its registry
                // cannot save a value.
                Object saved = toSaved(v);
                if (saved instanceof Serializable) bundle.putSerializable(e.getKey(), (Serializable) saved);
            }
            return bundle;
        }
    }

    /** A state is saved as its kind and value, so that restoring makes a new state of the same kind. */
    static Object toSaved(Object v) {
        if (v instanceof MutableState) v = new Object[] {"state", ((MutableState) v).getValue()};
        else if (v instanceof ResultHolder) v = new Object[] {"long", ((ResultHolder) v).getLong()};
        else if (v instanceof AgeState) v = new Object[] {"age", ((AgeState) v).getLong()};
        else if (v instanceof List) v = new ArrayList<>((List<?>) v);
        return SaveableValueHolder.saveable(v) ? v : null;
    }

    static Object fromSaved(Object v) {
        if (!(v instanceof Object[]) || ((Object[]) v).length != 2) return v;
        Object[] a = (Object[]) v;
        if ("state".equals(a[0])) return new MutableState(a[1]);
        if ("long".equals(a[0])) return new ResultHolder((Long) a[1]);
        if ("age".equals(a[0])) return new AgeState((Long) a[1]);
        return v;
    }

    /** foundation's selectable(selected, role, onClick): a click calls onClick; the view shows selected. */
    public static Modifier selectable(Modifier modifier, boolean selected, RoleValue role, Function0 onClick) {
        // The role is ignored here, while foundation's selectable sets it, with the selected
        // state, in the semantics.
        return modifier.then(new Modifier.Click(onClick, true, selected));
    }

    /** material3's labelled slot. */
    public static final LabelHolder textFieldSlot = new LabelHolder();

    /** A modifier node's currentValueOf(local): the value its layout node's locals give. */
    public static Object currentValueOf(ModifierNode node, CompositionLocal local) {
        return node.owner != null ? node.owner.locals.get(local) : local.defaultValue();
    }

    /** The path parser's nextFloat: the index after the number in the high word, its float bits (NaN for none) in the low word. */
    public static long parseNumber(String s, int start, int end) {
        int i = start;
        if (i < end && (s.charAt(i) == '-' || s.charAt(i) == '+')) i++;
        int digits = 0;
        for (; i < end && Character.isDigit(s.charAt(i)); i++) digits++;
        if (i < end && s.charAt(i) == '.') {
            for (i++; i < end && Character.isDigit(s.charAt(i)); i++) digits++;
        }
        float value = Float.NaN;
        if (digits > 0) {
            if (i < end && (s.charAt(i) | 0x20) == 'e') {
                int j = i + 1;
                if (j < end && (s.charAt(j) == '-' || s.charAt(j) == '+')) j++;
                if (j < end && Character.isDigit(s.charAt(j))) {
                    for (i = j; i < end && Character.isDigit(s.charAt(i)); i++) {
                    }
                }
            }
            value = Float.parseFloat(s.substring(start, i));
        }
        return ((long) i << 32) | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }

    /** Compose's ColorSpace.adapt(Illuminant.D50): an RGB space moved to the D50 white point (Bradford); other spaces as they are. */
    public static ColorSpaceBase adaptWhitePoint(ColorSpaceBase space) {
        return space instanceof RgbColorSpace ? ((RgbColorSpace) space).adapt(WhitePointValue.D50) : space;
    }
}
