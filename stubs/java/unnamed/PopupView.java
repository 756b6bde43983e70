package unnamed;

/** Stand-in for Compose UI's PopupLayout: its position provider. */
public final class PopupView {
    public PositionProvider positionProvider;

    public void setPositionProvider(PositionProvider provider) {
        this.positionProvider = provider;
    }

    /**
     * Does nothing here, whereas PopupLayout recomputes the popup's position and updates its
     * window.
     */
    public void updatePosition() {
    }
}
