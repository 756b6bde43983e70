package unnamed;

/** Stand-in for foundation's text field vertical scroll node: the cursor, its scroller, the text mapping and layout. */
public final class ScrollLayoutNode {
    public int cursorOffset;
    public final ScrollerPosition scrollerPosition = new ScrollerPosition();
    public TextMapping transformedText = new TextMapping();
    public Reader layoutHolder = () -> null;

    public interface Reader {
        Object read();
    }
}
