package unnamed;

/** Stand-in for foundation's cursor animation state: whether the cursor blinks, and whether it shows now. */
public final class BooleanHolder {
    public final boolean blinks;
    public boolean visible = true;

    public BooleanHolder(boolean blinks) {
        this.blinks = blinks;
    }
}
