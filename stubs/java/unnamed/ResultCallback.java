package unnamed;

/** Stands in for kotlin.jvm.functions.Function1 (also called Handler2, vk0, Callback, UnaryCallback, HandleFunction). */
public interface ResultCallback extends kotlin.jvm.functions.Function1<Object, Object> {
}
