package unnamed;

/** Stand-in for Compose UI's AndroidComposeView as an Owner: it holds the focus owner. */
public final class AndroidOwner {
    final FocusOwnerImpl focusOwner = new FocusOwnerImpl();

    public Object getFocusOwner() {
        return focusOwner;
    }
}
