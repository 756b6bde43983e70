package unnamed;

/** Stand-in for AndroidX SavedStateHandle as the handles provider reads it: its saved state provider. */
public final class HandleEntry {
    public final Wrapper wrapper = new Wrapper();

    public static final class Wrapper {
        public SavedStateSaver provider;
    }
}
