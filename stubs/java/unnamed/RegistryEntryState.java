package unnamed;

/** Stand-in for a registry entry's state: its registry and value. */
public final class RegistryEntryState {
    public final Object registry;
    public Object value;

    public RegistryEntryState(Object registry, Object value) {
        this.registry = registry;
        this.value = value;
    }
}
