package unnamed;

/** Stand-in for Compose's mutableStateOf. */
public final class StateFactory {
    private StateFactory() {
    }

    public static MutableState mutableStateOf(Object value) {
        return new MutableState(value);
    }
}
