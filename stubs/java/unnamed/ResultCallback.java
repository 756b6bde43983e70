package unnamed;

/** Stand-in for kotlin.jvm.functions.Function1 (smallest form; the kotlin helper owns it). */
public interface ResultCallback {
    Object invoke(Object p1);
}
