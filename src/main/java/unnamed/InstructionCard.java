package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The QR scanner screen under the name ServerDialogs uses. */
public final class InstructionCard {
    private InstructionCard() {
    }

    public static void show(String title, String body, Function0 onClose, Function1 onScanned, Composer c, int changed) {
        ScanUi.scanDialog(title, body, onClose, onScanned, c, changed);
    }
}
