package unnamed;

/** Stand-in for foundation's LegacyTextFieldState: whether the field has focus and a layout, so a cursor can show. */
public final class SegmentState {
    public boolean focused;

    public boolean isReady() {
        return focused;
    }
}
