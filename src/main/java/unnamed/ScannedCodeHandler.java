/*
 * Handles one scanned code by hiding the scanner and passing the code on.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** A scanned code: closes the scanner and hands the code on. */
public final class ScannedCodeHandler implements Function1 {
    private final Function1 onScanned;
    private final MutableState scanning;

    public ScannedCodeHandler(Function1 onScanned, MutableState scanning, byte kind) {
        this.onScanned = onScanned;
        this.scanning = scanning;
    }

    @Override
    public Object invoke(Object code) {
        // scanning becomes false before onScanned runs, so the scanner is already closed when the
        // code is handled.
        scanning.setValue(Boolean.FALSE);
        onScanned.invoke(code);
        return kotlin.Unit.INSTANCE;
    }
}
