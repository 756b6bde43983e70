package unnamed;

/** A scanned code: closes the scanner and hands the code on. */
public final class ScanLambda implements ResultCallback {
    private final ResultCallback onScanned;
    private final MutableState scanning;

    public ScanLambda(ResultCallback onScanned, MutableState scanning, byte kind) {
        this.onScanned = onScanned;
        this.scanning = scanning;
    }

    @Override
    public Object invoke(Object code) {
        scanning.setValue(Boolean.FALSE);
        onScanned.invoke(code);
        return kotlin.Unit.INSTANCE;
    }
}
