package unnamed;

/** The custom age dialog's title. */
public final class i5 {
    private i5() {
    }

    public static final BinaryFunction o = Labels.of("Another length");
}
