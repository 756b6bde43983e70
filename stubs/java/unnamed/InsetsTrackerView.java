package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

/** Stand-in for AndroidX activity's edge-to-edge tracker view: re-applies the bar styles when the configuration (dark mode) changes. */
public final class InsetsTrackerView extends View {
    private final Runnable applier;

    public InsetsTrackerView(Runnable applier, Context context) {
        super(context);
        this.applier = applier;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        applier.run();
    }
}
