/*
 * A modifier node with a mutable host whose supplied value is always EmptyValues.VALUE.
 */
package unnamed;

public final class ScreenFragment extends ModifierNode implements ValueSupplier {
    public ScreenHost host;

    @Override
    public final Object getValue() {
        return EmptyValues.VALUE;
    }
}
