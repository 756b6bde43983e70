package unnamed;

/** Stand-in for Compose's AndroidPointerIconType: a platform PointerIcon type. */
public final class PointerIconType {
    public final int type;

    public PointerIconType(int type) {
        this.type = type;
    }
}
