/*
 * One shared instance marks the home screen; MainContent recognises it with instanceof, and toHome
 * pops the stack down to it.
 */
package unnamed;

/** The home screen with its three tabs, at the bottom of the back stack. */
public final class HomeRoute implements UiIntent {
    public static final HomeRoute instance = new HomeRoute();

    private HomeRoute() {
    }

    @Override
    public String toString() {
        return "Home";
    }
}
