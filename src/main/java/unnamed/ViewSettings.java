/*
 * Mutable holder for view options plus visible and active flags; it declares no methods.
 */
package unnamed;

public final class ViewSettings extends CoroutineUtils {
    public ViewOptions options;
    public boolean isVisible;
    public boolean isActive;
}
