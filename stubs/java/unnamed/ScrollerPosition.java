package unnamed;

/** Stand-in for foundation's TextFieldScrollerPosition: the offset that keeps the cursor in view. */
public final class ScrollerPosition {
    public final FloatHolder offset = new FloatHolder(0f);
    public float maximum;

    public void update(DragOrientation orientation, Bounds cursor, int containerSize, int textFieldSize) {
        float difference = textFieldSize - containerSize;
        maximum = difference;
        float start = orientation == DragOrientation.Vertical ? cursor.top : cursor.left;
        float end = orientation == DragOrientation.Vertical ? cursor.bottom : cursor.right;
        // Adjusts on every call; foundation adjusts only when the cursor rectangle has moved since
        // the last update.
        float value = offset.getFloatValue();
        if (end > value + containerSize) {
            value += end - (value + containerSize);
        } else if (start < value && end - start <= containerSize) {
            value += start - value;
        }
        offset.setFloatValue(Math.max(0f, Math.min(value, difference)));
    }
}
