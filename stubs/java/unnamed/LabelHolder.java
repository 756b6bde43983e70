package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** Stand-in for material3's labelled slot: the content in a box that the label describes and a click on it reaches onClick. */
public final class LabelHolder {
    public void bind(String label, Boolean enabled, LabelState scope, Function3 content, Function0 onClick, Composer composer, int changed) {
        Modifier m = onClick == null ? ModifierCompanion.INSTANCE : new Modifier.Click(onClick, enabled, null);
        LayoutNode node = UiSupport.startNode(composer, LayoutNode.factory, BoxLayouts.TOP_START, m);
        node.getView().setContentDescription(label);
        content.invoke(scope, composer, 0);
        composer.end(true);
    }
}
