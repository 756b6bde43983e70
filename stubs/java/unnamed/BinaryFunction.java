package unnamed;

/** Stands in for kotlin.jvm.functions.Function2 (also called Callback2, TwoArgFunction, jl0, EffectBlock, ComposableSlot, ...). */
public interface BinaryFunction<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
