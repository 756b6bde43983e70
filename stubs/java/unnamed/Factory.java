package unnamed;

/** Stands in for kotlin.jvm.functions.Function0 (also called Provider, tk0). */
public interface Factory<R> extends kotlin.jvm.functions.Function0<R> {
}
