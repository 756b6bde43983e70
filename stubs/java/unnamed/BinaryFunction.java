package unnamed;

/** Stand-in for kotlin.jvm.functions.Function2 (smallest form; the kotlin helper owns it). */
public interface BinaryFunction {
    Object invoke(Object p1, Object p2);
}
