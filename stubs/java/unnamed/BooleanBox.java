package unnamed;

/** Stands in for kotlin.jvm.internal.Ref.BooleanRef: a captured local variable that a lambda may change. */
public final class BooleanBox {
    public boolean value;
}
