/*
 * Restart callback for two screens: with a channel it redraws that channel's settings, and without
 * one it redraws the Settings tab.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposes a channel's settings, or the Settings tab. */
public final class SettingsRestart implements Function2 {
    private final Channel channel;
    private final Contact server;
    private final Function0 onBack, onLeft;
    private final Function1 onNavigate;
    private final int changed;

    public SettingsRestart(Channel channel, Contact server, Function0 onBack, Function1 onNavigate, Function0 onLeft, int changed) {
        this.channel = channel;
        this.server = server;
        this.onBack = onBack;
        this.onNavigate = onNavigate;
        this.onLeft = onLeft;
        this.changed = changed;
    }

    public SettingsRestart(Function1 onOpenLicences, int changed, int kind) {
        // Leaves the channel, the server and the other callbacks null, so invoke takes the
        // Settings tab branch and passes onOpenLicences as its navigate callback.
        this(null, null, null, onOpenLicences, null, changed);
    }

    @Override
    public Object invoke(Object composer, Object unused) {
        // A null channel is what picks the Settings tab; in both branches changed is passed on
        // with bit 0 set.
        if (channel == null) DeadDropUiKt.SettingsScreen(onNavigate, (Composer) composer, changed | 1);
        else ChannelScreens.channelSettings(channel, server, onBack, onNavigate, onLeft, (Composer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
