package unnamed;

/** Stands in for kotlin.jvm.internal.DefaultConstructorMarker: a parameter type only, never created. */
public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
