package unnamed;

/** Stand-in for foundation's size modifiers: fillMaxWidth, fillMaxSize, width(dp), height(dp). */
public final class SizeModifiers {
    private SizeModifiers() {
    }

    public static final Modifier fillMaxWidth = new SizeElement(-1f, Float.NaN, Float.NaN, Float.NaN, true, false);
    public static final Modifier fillMaxSize = new SizeElement(-1f, -1f, Float.NaN, Float.NaN, true, true);

    public static Modifier height(Modifier modifier, float height) {
        return modifier.then(new SizeElement(Float.NaN, height, Float.NaN, Float.NaN, false, false));
    }

    public static Modifier width(float width) {
        return new SizeElement(width, Float.NaN, Float.NaN, Float.NaN, false, false);
    }
}
