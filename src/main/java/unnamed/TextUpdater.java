/*
 * A StateLambda with set false: invoke(value) stores the new text as given, and invoke() sets the
 * state to null.
 */
package unnamed;

/** A text field's new text into its state. */
public final class TextUpdater extends StateLambda {
    public TextUpdater(MutableState state, byte kind) {
        super(state, false);
    }
}
