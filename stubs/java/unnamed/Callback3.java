package unnamed;

/** Stand-in for kotlin.jvm.functions.Function3 (smallest form; the kotlin helper owns it). */
public interface Callback3 {
    Object invoke(Object p1, Object p2, Object p3);
}
