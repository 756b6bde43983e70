package unnamed;

/** Opens a channel settings dialog: sets its state. */
public final class CallbackLambda extends StateLambda {
    public CallbackLambda(MutableState state, byte kind) {
        super(state, true);
    }
}
