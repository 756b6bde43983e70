package unnamed;

/** Stand-in for Compose's TextFieldValue: the text and its selection (start and end packed in a long). */
public final class PairingState {
    public final Segment text;
    /**
     * Unlike TextFieldValue, it holds no composition range.
     */
    public final long selection;

    public PairingState(Segment text, long selection) {
        this.text = text;
        this.selection = selection;
    }
}
