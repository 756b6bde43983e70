package unnamed;

/** Stand-in for Compose UI's Android composition locals (LocalContext, LocalView); the host provides them. */
public final class AndroidLocals {
    private AndroidLocals() {
    }

    public static final CompositionLocal context = new CompositionLocal(() -> {
        throw new IllegalStateException("CompositionLocal LocalContext not present");
    });

    public static final CompositionLocal view = new CompositionLocal(() -> {
        throw new IllegalStateException("CompositionLocal LocalView not present");
    });
}
