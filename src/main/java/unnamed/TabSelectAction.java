package unnamed;

/** Selects a home tab. */
public final class TabSelectAction implements Factory {
    private final ResultCallback onSelect;
    private final int index;

    public TabSelectAction(ResultCallback onSelect, int index, int kind) {
        this.onSelect = onSelect;
        this.index = index;
    }

    @Override
    public Object invoke() {
        onSelect.invoke(index);
        return kotlin.Unit.INSTANCE;
    }
}
