package unnamed;

/** Stands in for kotlin.jvm.internal.Ref.FloatRef: a captured local variable that a lambda may change. */
public final class FloatBox {
    public float value;
}
