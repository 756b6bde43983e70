package unnamed;

/** Stands in for kotlin.jvm.internal.ClassBasedDeclarationContainer: what a class reference is. */
public interface ClassDescriptor {
}
