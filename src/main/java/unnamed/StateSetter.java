/*
 * A StateLambda with set true whose kind can turn invoke() into a plain read.
 */
package unnamed;

/** A state's setter: a field's new text (3, 4), opening the custom length dialog (16); and its reader, a lazy list's item provider (24). */
public final class StateSetter extends StateLambda {
    private final byte kind;

    public StateSetter(MutableState state, byte kind) {
        super(state, true);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // For kind 24, invoke() only returns the current value and changes nothing; every other
        // kind stores TRUE.
        return kind == 24 ? state.getValue() : super.invoke();
    }
}
