package unnamed;

/**
 * Stand-in for foundation's Arrangement (Start, Top, spacedBy): children packed one after another with a gap
 * in dp; the alignment (a horizontal alignment or a function of free space and layout
 * direction) places the packed group.
 */
public final class SpacedArrangement {
    final float space;
    final Object alignment;

    public SpacedArrangement(float space, Object alignment) {
        this.space = space;
        this.alignment = alignment;
    }

    /** Positions of the children of the given sizes within total pixels. */
    int[] arrange(int total, int[] sizes, int gap) {
        int used = 0;
        for (int s : sizes) used += s;
        used += gap * Math.max(0, sizes.length - 1);
        int free = Math.max(0, total - used);
        int pos = alignment instanceof HorizontalAlignment ? ((HorizontalAlignment) alignment).align(0, free)
                : alignment instanceof kotlin.jvm.functions.Function2
                ? ((Number) ((kotlin.jvm.functions.Function2) alignment).invoke(free, 0)).intValue() : 0;
        // Positions always run from the start edge; Compose mirrors horizontal arrangements in
        // right-to-left layouts.
        int[] out = new int[sizes.length];
        for (int i = 0; i < sizes.length; i++) {
            out[i] = pos;
            pos += sizes[i] + gap;
        }
        return out;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SpacedArrangement && ((SpacedArrangement) o).space == space
                && java.util.Objects.equals(((SpacedArrangement) o).alignment, alignment);
    }

    @Override
    public int hashCode() {
        return Float.hashCode(space);
    }
}
