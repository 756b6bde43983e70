package unnamed;

/** Stand-in for kotlin.jvm.functions.Function0 (smallest form; the kotlin helper owns it). */
public interface Factory {
    Object create();
}
