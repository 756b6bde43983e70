package unnamed;

import kotlin.jvm.functions.Function2;

/** The custom age dialog's title. */
public final class i5 {
    private i5() {
    }

    public static final Function2 o = Labels.of("Another length");
}
