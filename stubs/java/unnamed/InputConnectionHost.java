package unnamed;

/** Stand-in for the view that text input connects to. */
public final class InputConnectionHost {
    public final android.view.View view;

    public InputConnectionHost(android.view.View view) {
        this.view = view;
    }
}
