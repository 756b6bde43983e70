package unnamed;

/** Stands in for kotlin.jvm.functions.Function3 (also called RenderFunction, Function3, ThreeArgFunction, TernaryFunction, ...). */
public interface Callback3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
