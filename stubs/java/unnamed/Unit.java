package unnamed;

/** Stand-in for kotlin.Unit (smallest form; the kotlin helper owns it). */
public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }
}
