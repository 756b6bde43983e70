package unnamed;

/** Stands in for kotlin.jvm.internal.Ref.IntRef: a captured local variable that a lambda may change. */
public final class IntBox {
    public int value;
}
