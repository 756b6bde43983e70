package unnamed;

/** Stand-in for a node that looks a value up once attached, with a fallback before. */
public class AttachableNode extends ModifierNode {
    public boolean isAttached;
}
