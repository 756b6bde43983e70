package unnamed;

/** Stand-in for foundation's TextLayoutResultProxy: the text layout (the cursor's rectangle by offset). */
public final class LayoutResultHolder {
    public CursorLayout layoutResult;

    public interface CursorLayout {
        Bounds getCursorRect(int offset);
    }
}
