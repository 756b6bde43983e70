package unnamed;

import android.widget.RadioButton;
import android.widget.Switch;

/** Stand-in for material3's RadioButton (its row takes the clicks) and Switch, drawn as the platform's widgets. */
public final class ThemeColors {
    private ThemeColors() {
    }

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
    public static void switchToggle(boolean checked, ResultCallback onCheckedChange, Modifier modifier, Composer composer) {
        Switch view = UiSupport.widget(composer, () -> new Switch(LayoutNode.context), modifier);
        view.setChecked(checked);
        view.setOnClickListener(v -> {
            view.setChecked(checked);
            onCheckedChange.invoke(!checked);
        });
    }
}
