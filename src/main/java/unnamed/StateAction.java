/*
 * A StateLambda with set true, so invoke() always stores Boolean.TRUE.
 */
package unnamed;

/** Opens the scanner or a dialog: sets its state. */
public final class StateAction extends StateLambda {
    public StateAction(MutableState state, byte kind) {
        super(state, true);
    }
}
