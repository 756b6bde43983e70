package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for activity-compose's ManagedActivityResultLauncher: launches the contract through the host activity. */
public final class ResultLauncher {
    public final HostActivity activity;
    public final LauncherContract contract;
    public Function1 callback;

    public ResultLauncher(HostActivity activity, LauncherContract contract) {
        this.activity = activity;
        this.contract = contract;
    }

    /** For RequestPermission, input is the permission's name; the callback gets whether it was granted. */
    public void launch(Object input) {
        if (activity == null) throw new IllegalStateException("No HostActivity to launch " + input + " from");
        // Ignores the contract: every launch requests a permission, unlike activity-compose.
        activity.requestPermission((String) input, result -> callback.invoke(result));
    }
}
