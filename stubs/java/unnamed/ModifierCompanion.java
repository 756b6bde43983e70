package unnamed;

/** Stand-in for Compose UI's Modifier.Companion (smallest form; the ui helper owns it): the empty chain. */
public final class ModifierCompanion implements Modifier {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();

    private ModifierCompanion() {
    }

    @Override
    public Modifier then(Modifier other) {
        return other;
    }

    @Override
    public void applyTo(LayoutNode node) {
    }
}
