package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for Compose's MeasureScope: the layout direction, and layout(width, height, lines, placement). */
public interface MeasureContext {
    Direction getLayoutDirection();

    /**
     * Width and height get no range check here, unlike Compose's layout, which rejects sizes that
     * don't fit its packed size.
     */
    default MeasureOutcome layout(int width, int height, java.util.Map lines, Function1 placement) {
        Direction direction = getLayoutDirection();
        return new MeasureOutcome() {
            public int width() {
                return width;
            }

            public int height() {
                return height;
            }

            public java.util.Map alignmentLines() {
                return lines;
            }

            public void place() {
                PlacementContext context = new PlacementContext();
                context.layoutDirection = direction;
                context.parentWidth = width;
                placement.invoke(context);
            }
        };
    }
}
