package unnamed;

/** Stand-in for Compose UI's noLocalProvidedFor: a local read with no provider and no usable default. */
public final class LocalDefaults {
    public static void notPresent(String name) {
        throw new IllegalStateException("CompositionLocal " + name + " not present");
    }
}
