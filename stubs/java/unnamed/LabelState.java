package unnamed;

/** Stand-in for the scope that a labelled slot's content is composed in. */
public final class LabelState {
    public static final LabelState INSTANCE = new LabelState();

    private LabelState() {
    }
}
