package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for Compose UI's ComposeUiNode setters (SetMeasurePolicy, SetResolvedCompositionLocals, SetCompositeKeyHash, SetModifier) and alignments. */
public final class SharedConstants {
    private SharedConstants() {
    }

    public static final Function2 setMeasurePolicy = (node, value) -> {
        ((LayoutNode) node).setMeasurePolicy(value);
        return kotlin.Unit.INSTANCE;
    };
    public static final Function2 setLocals = (node, value) -> {
        ((LayoutNode) node).setLocals((ProxyMap) value);
        return kotlin.Unit.INSTANCE;
    };
    public static final Function2 setCompositeKeyHash = (node, value) -> {
        ((LayoutNode) node).compositeKeyHash = ((Number) value).intValue();
        return kotlin.Unit.INSTANCE;
    };
    public static final Function2 setModifier = (node, value) -> {
        ((LayoutNode) node).setModifier((Modifier) value);
        return kotlin.Unit.INSTANCE;
    };

    public static final HorizontalAlignment alignStart = new HorizontalAlignment(-1f);
    public static final HorizontalAlignment alignCenterHorizontally = new HorizontalAlignment(0f);
    public static final HorizontalAlignment alignEnd = new HorizontalAlignment(1f);
    public static final VerticalAlignment alignTop = new VerticalAlignment(-1f);
    public static final VerticalAlignment alignCenterVertically = new VerticalAlignment(0f);
}
