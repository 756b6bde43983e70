package unnamed;

/** Stands in for kotlin.jvm.functions.Function0 (also called Provider, tk0). */
public interface Factory extends kotlin.jvm.functions.Function0<Object> {
}
