package unnamed;

/** Stand-in for Compose's TransformedText: the text shown and its offset mapping (identity). */
public class TextMapping {
    public int originalToTransformed(int offset) {
        return offset;
    }
}
