package unnamed;

/** Closes a server screen's dialog: clears its state. */
public final class ValueCapture extends StateLambda {
    public ValueCapture(MutableState state, byte kind) {
        super(state, false);
    }
}
