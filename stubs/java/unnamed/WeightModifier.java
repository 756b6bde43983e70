package unnamed;

/** Stand-in for foundation's weight(weight, fill) in a Row or Column: a share of the space left over. */
public final class WeightModifier implements Modifier {
    final float weight;
    final boolean fill;

    /**
     * No check that weight is above zero, unlike foundation, which throws.
     */
    public WeightModifier(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }

    @Override
    public void collect(Modifier.Style s) {
        s.weight = weight;
        s.fill = fill;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof WeightModifier && ((WeightModifier) o).weight == weight && ((WeightModifier) o).fill == fill;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(weight) * 2 + (fill ? 1 : 0);
    }
}
