package unnamed;

/** A text field's new text into its state. */
public final class TextChangeHandler extends StateLambda {
    public TextChangeHandler(MutableState state, byte kind) {
        super(state, false);
    }
}
