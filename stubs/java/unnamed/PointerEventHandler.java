package unnamed;

/** Stand-in for the view that saves its state into a bundle (a saved-state handler). */
public interface PointerEventHandler {
    void saveState(android.os.Bundle bundle);
}
