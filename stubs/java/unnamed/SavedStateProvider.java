package unnamed;

/** Stand-in for a SavedStateHandle's saved state provider: the handle's bundle. */
public interface SavedStateProvider {
    android.os.Bundle save();
}
