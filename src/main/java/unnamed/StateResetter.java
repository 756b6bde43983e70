/*
 * A StateLambda with set false: invoke() turns a Boolean state to FALSE and any other value to
 * null.
 */
package unnamed;

/** Closes a dialog or the scanner: clears its state. */
public final class StateResetter extends StateLambda {
    public StateResetter(MutableState state, byte kind) {
        super(state, false);
    }
}
