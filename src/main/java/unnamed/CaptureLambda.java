package unnamed;

/** Closes the scanner or a confirmation: clears its state. */
public final class CaptureLambda extends StateLambda {
    public CaptureLambda(MutableState state, byte kind) {
        super(state, false);
    }
}
