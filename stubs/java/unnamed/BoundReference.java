package unnamed;

/** Stands in for kotlin.jvm.internal.FunctionReferenceImpl: a function reference bound to a receiver. */
public abstract class BoundReference {
    public final int arity;
    protected final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;

    public BoundReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }

    /**
     * Unlike Kotlin's reference, this never asks kotlin-reflect, and a constructor ("<init>")
     * still reads as a function.
     */
    @Override
    public String toString() {
        return "function " + name + " (Kotlin reflection is not available)";
    }
}
