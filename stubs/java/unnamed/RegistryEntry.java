package unnamed;

/** Stand-in for a registry entry (SaveableStateRegistry.Entry): its registry and state. */
public final class RegistryEntry {
    public final Object registry;
    public final RegistryEntryState state;

    public RegistryEntry(Object registry, RegistryEntryState state) {
        this.registry = registry;
        this.state = state;
    }
}
