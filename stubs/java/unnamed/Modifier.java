package unnamed;

/** Stand-in for Compose UI's Modifier (smallest form; the ui helper owns it): a chain applied to a node's view. */
public interface Modifier {
    Modifier then(Modifier other);

    void applyTo(LayoutNode node);
}
