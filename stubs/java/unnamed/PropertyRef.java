package unnamed;

/** Stands in for kotlin.reflect.KProperty (a delegated property's reference). */
public final class PropertyRef {
}
