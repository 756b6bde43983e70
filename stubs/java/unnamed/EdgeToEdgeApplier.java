package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;

/** Stand-in for AndroidX enableEdgeToEdge's body: applies the bar styles for the current dark mode. */
public final class EdgeToEdgeApplier implements Runnable {
    public final EdgeToEdgeImpl impl;
    public final BarStyle statusStyle;
    public final BarStyle navigationStyle;
    public final Activity activity;
    public final View decorView;

    public EdgeToEdgeApplier(EdgeToEdgeImpl impl, BarStyle statusStyle, BarStyle navigationStyle, Activity activity, View decorView) {
        this.impl = impl;
        this.statusStyle = statusStyle;
        this.navigationStyle = navigationStyle;
        this.activity = activity;
        this.decorView = decorView;
    }

    @Override
    public void run() {
        Resources resources = decorView.getResources();
        impl.setUp(statusStyle, navigationStyle, activity.getWindow(), decorView,
                statusStyle.isDark(resources), navigationStyle.isDark(resources));
    }
}
