/*
 * Holds one composition local for the status colours; its value is supplied by a StartupTask.
 */
package unnamed;

/** The status colours' local (connected, waiting, inactive). */
public final class ThemeExtras {
    private ThemeExtras() {
    }

    public static final CompositionLocal localStatusColors = new CompositionLocal(new StartupTask((byte) 13));
}
