package unnamed;

/** Stands in for kotlin.jvm.functions.Function3 (also called RenderFunction, Function3, ThreeArgFunction, TernaryFunction, ...). */
public interface Callback3<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
}
