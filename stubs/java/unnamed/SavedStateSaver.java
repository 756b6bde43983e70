package unnamed;

/** Stand-in for AndroidX SavedStateRegistry.SavedStateProvider: the bundle to save. */
public interface SavedStateSaver {
    android.os.Bundle saveState();
}
