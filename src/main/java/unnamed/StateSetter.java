package unnamed;

/** A text field's new text into its state. */
public final class StateSetter extends StateLambda {
    public StateSetter(MutableState state, byte kind) {
        super(state, false);
    }
}
