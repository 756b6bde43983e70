/*
 * ActiveCheck whose isActive always returns false, whatever the state.
 */
package unnamed;

public final class AlwaysInactiveCheck implements ActiveCheck {

    @Override
    public final boolean isActive() {
        return false;
    }

}
