package unnamed;

import android.view.View;
import kotlin.jvm.functions.Function0;

/** Stand-in for foundation's clickable, material3's HorizontalDivider, and the node emission that Compose's Layout and ComposeNode inline. */
public final class UiSupport {
    private UiSupport() {
    }

    /**
     * Opens a node group: a new node from factory on the first pass, the same node after; sets its policy and
     * modifier. The caller composes the children and closes it with composer.end(true).
     */
    public static LayoutNode startNode(Composer composer, Function0 factory, Object policy, Modifier modifier) {
        composer.startReusableNode();
        if (composer.inserting) composer.createNode(factory);
        else composer.useNode();
        LayoutSupport.set(SharedConstants.setMeasurePolicy, composer, policy);
        LayoutSupport.set(SharedConstants.setModifier, composer, modifier == null ? ModifierCompanion.INSTANCE : modifier);
        return composer.currentNode();
    }

    /** A node whose view is a widget that the factory makes; returns the widget to update. */
    public static <V extends View> V widget(Composer composer, Function0 factory, Modifier modifier) {
        LayoutNode node = startNode(composer, () -> new LayoutNode((View) factory.invoke()), null, modifier);
        composer.end(true);
        @SuppressWarnings("unchecked") V view = (V) node.getView();
        return view;
    }

    /** clickable(enabled, onClick); the default mask's first bit leaves it enabled. */
    public static Modifier clickable(int defaults, Function0 onClick, Modifier modifier, Object onClickLabel, boolean enabled) {
        // onClickLabel is dropped here, where foundation gives it to accessibility services as the
        // click's label.
        return modifier.then(new Modifier.Click(onClick, enabled || (defaults & 1) != 0, null));
    }

    /** HorizontalDivider(modifier, thickness, color): a line across, 1 dp unless a thickness is given. */
    public static void divider(Modifier modifier, float thickness, long color, Composer composer, int changed) {
        // A thickness of 0 or less becomes 1 dp here, where material3 draws the thickness given.
        Modifier m = SizeModifiers.height(SizeModifiers.fillMaxWidth.then(modifier), thickness > 0 ? thickness : 1f);
        Boxes.box(ActivitySupport.background(m, ComposeOps.specified(color) ? color : 0xFFCAC4D0L << 32, NodeSupport.rectangle), composer, 0);
    }
}
