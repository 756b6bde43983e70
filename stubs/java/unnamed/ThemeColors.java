package unnamed;

import android.widget.RadioButton;
import android.widget.Switch;
import kotlin.jvm.functions.Function1;

/** Stand-in for material3's RadioButton (its row takes the clicks) and Switch, drawn as the platform's widgets. */
public final class ThemeColors {
    private ThemeColors() {
    }

    /**
     * enabled and colors are ignored, so the button never looks disabled, unlike material3's,
     * which dims when enabled is false.
     */
    public static void radioButton(boolean selected, Modifier modifier, boolean enabled, Object colors, Composer composer, int changed) {
        RadioButton view = UiSupport.widget(composer, () -> {
            RadioButton b = new RadioButton(LayoutNode.context);
            b.setClickable(false);
            b.setFocusable(false);
            return b;
        }, modifier);
        view.setChecked(selected);
    }

    /** Switch(checked, onCheckedChange, modifier): shows checked; a tap asks for the other value. */
    public static void switchToggle(boolean checked, Function1 onCheckedChange, Modifier modifier, Composer composer) {
        Switch view = UiSupport.widget(composer, () -> new Switch(LayoutNode.context), modifier);
        view.setChecked(checked);
        view.setOnClickListener(v -> {
            view.setChecked(checked);
            onCheckedChange.invoke(!checked);
        });
    }

    /** The two-dimensional focus search beyond the focused node, through the platform's FocusFinder: whether focus moved. */
    public static boolean canMove(int mode, FocusDirection direction, FocusNode focused, Bounds rect) {
        int d;
        switch (direction.value) {
            case 1: d = android.view.View.FOCUS_FORWARD; break;
            case 2: d = android.view.View.FOCUS_BACKWARD; break;
            case 3: d = android.view.View.FOCUS_LEFT; break;
            case 4: d = android.view.View.FOCUS_RIGHT; break;
            case 5: d = android.view.View.FOCUS_UP; break;
            case 6: d = android.view.View.FOCUS_DOWN; break;
            default: return false;
        }
        if (focused.owner == null || !(focused.owner.getView().getRootView() instanceof android.view.ViewGroup)) return false;
        android.view.View view = focused.owner.getView();
        android.view.View next = android.view.FocusFinder.getInstance().findNextFocus((android.view.ViewGroup) view.getRootView(), view, d);
        return next != null && next.requestFocus(d);
    }
}
