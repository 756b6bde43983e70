package unnamed;

/** Stands in for kotlin.jvm.functions.Function1 (also called Handler2, vk0, Callback, UnaryCallback, HandleFunction). */
public interface ResultCallback<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
