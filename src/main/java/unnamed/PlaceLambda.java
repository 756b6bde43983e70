/*
 * Placement callback that puts one measured child inside an area of availableWidth by
 * availableHeight: it packs the free space on each axis into one long, asks the node's alignment
 * function for an offset given that space and the layout direction, and places the child there.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
public final class PlaceLambda implements Function1 {
    public final AlignmentNode node;
    public final int availableWidth;
    public final MeasuredNode placeable;
    public final int availableHeight;
    public final MeasureContext scope;

    public PlaceLambda(AlignmentNode node, int availableWidth, MeasuredNode placeable, int availableHeight, MeasureContext scope) {
        this.node = node;
        this.availableWidth = availableWidth;
        this.placeable = placeable;
        this.availableHeight = availableHeight;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object obj) {
        PlacementContext context = (PlacementContext) obj;
        Function2 alignment = this.node.alignment;
        MeasuredNode measured = this.placeable;
        // Available 300 with a child of 120 leaves 180; a child larger than the area gives
        // negative free space.
        int freeWidth = this.availableWidth - measured.width;
        int freeHeight = this.availableHeight - measured.height;
        // width in the high 32 bits, height in the low 32 bits
        long packed = (long) freeWidth << 32 | freeHeight & 0xffffffffL;
        PlacementContext.placeAtOffset(context, measured, ((PackedOffset) alignment.invoke(new PackedSize(packed), this.scope.getLayoutDirection())).packed);
        return Unit.INSTANCE;
    }
}
