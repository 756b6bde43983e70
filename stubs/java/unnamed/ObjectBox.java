package unnamed;

/** Stands in for kotlin.jvm.internal.Ref.ObjectRef: a captured local variable that a lambda may change. */
public final class ObjectBox {
    public Object value;
}
