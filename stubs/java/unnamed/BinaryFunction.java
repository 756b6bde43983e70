package unnamed;

/** Stands in for kotlin.jvm.functions.Function2 (also called Callback2, TwoArgFunction, jl0, EffectBlock, ComposableSlot, ...). */
public interface BinaryFunction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
