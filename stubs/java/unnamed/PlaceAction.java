package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for a placement block (kind 4: the placeable at the origin). */
public final class PlaceAction implements Function1 {
    public final MeasuredNode placeable;
    public final byte kind;

    public PlaceAction(MeasuredNode placeable, byte kind) {
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object context) {
        PlacementContext.placeRelativeAt((PlacementContext) context, placeable, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
