package unnamed;

import android.view.View;
import android.view.Window;

/** Stand-in for AndroidX activity's EdgeToEdgeApi35: the system draws no bar backgrounds, so no scrim contrast is enforced. */
public class EdgeToEdgeImpl35 extends EdgeToEdgeImpl {
    @Override
    public void setUp(BarStyle statusStyle, BarStyle navigationStyle, Window window, View view, boolean statusDark, boolean navigationDark) {
        super.setUp(statusStyle, navigationStyle, window, view, statusDark, navigationDark);
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(false);
    }
}
