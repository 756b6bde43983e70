/*
 * Draws the route on top of the back stack, choosing the screen by the route's type and, for
 * Route, by its kind. Routes naming a channel or server resolve it through channelLookup or
 * serverLookup and hand the result, possibly absent, to OptionalContent with onBack. Screens move
 * by push, which adds a route, onBack, which drops one, and toHome, which clears the stack to its
 * bottom entry. The servers state supplies the list for the home tabs and the new-channel screen.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The screen on top of the back stack. */
public final class MainContent implements Function2 {
    /**
     * The top entry decides what is drawn; the stack must never be empty, because invoke reads its
     * last element.
     */
    private final StateList backStack;
    /**
     * Holds the home tab index across recompositions; the tab callback writes the chosen index
     * back into it.
     */
    private final ResultHolder selectedTab;
    private final Function1 push, channelLookup, navigate, serverLookup;
    private final Function0 onBack;
    private final MutableState servers;

    public MainContent(StateList backStack, ResultHolder selectedTab, Function1 push, Function1 channelLookup, Function0 onBack,
            Function1 navigate, Function1 serverLookup, MutableState servers) {
        this.backStack = backStack;
        this.selectedTab = selectedTab;
        this.push = push;
        this.channelLookup = channelLookup;
        this.onBack = onBack;
        this.navigate = navigate;
        this.serverLookup = serverLookup;
        this.servers = servers;
    }

    /**
     * Wraps content with composableLambda under key -1, then passes the looked-up value, onBack
     * and that lambda to OptionalContent.
     */
    private void optional(Object value, Function3 content, Composer c) {
        DeadDropUiKt.OptionalContent(value, onBack, ComposeHelpers.composableLambda(-1, content, c), c, 0);
    }

    /**
     * Returns a callback that removes entries from the top until one remains, e.g. [Home,
     * AddServer, Endpoint] becomes [Home]; on a stack of one it does nothing.
     */
    private Function0 toHome() {
        return () -> {
            while (backStack.size() > 1) backStack.remove(backStack.size() - 1);
            return kotlin.Unit.INSTANCE;
        };
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        Object top = backStack.get(backStack.size() - 1);
        List list = (List) servers.getValue();
        // Keys the group by the top route's hash so each route gets its own group; it must be
        // closed by the end(false) below on every branch.
        c.startReplaceGroup(top.hashCode());
        if (top instanceof HomeRoute) {
            DeadDropUiKt.MainTabs(list, selectedTab.getIntValue(), i -> {
                selectedTab.setIntValue((Integer) i);
                return kotlin.Unit.INSTANCE;
            }, push, c, 0);
        } else if (top instanceof OpenChat) {
            optional(channelLookup.invoke(((OpenChat) top).key), new ComposeLambdaBody(serverLookup, onBack, push, (byte) 2), c);
        } else if (top instanceof JoinRequestsKey) {
            optional(channelLookup.invoke(((JoinRequestsKey) top).key), (ch, cc, x) -> {
                ChannelScreens.joinRequestsSection((Channel) ch, onBack, (Composer) cc, 0);
                return kotlin.Unit.INSTANCE;
            }, c);
        } else if (top instanceof JoinChannel) {
            ChannelScreens.joinWithInvite(((JoinChannel) top).link, onBack, navigate, c, 0);
        } else if (top instanceof AddServer) {
            // An Endpoint result means a server was typed in by hand and must be checked, so it is
            // pushed; any other result just closes the add screen.
            ServerDialogs.addServer(((AddServer) top).link, onBack, added -> {
                if (added instanceof Endpoint) push.invoke(added);
                else onBack.invoke();
                return kotlin.Unit.INSTANCE;
            }, navigate, c, 0);
        } else if (top instanceof Endpoint) {
            // Finishing the check returns home by clearing the stack, not by one back step.
            ServerDialogs.checkServer((Endpoint) top, onBack, toHome(), c, 0);
        } else {
            // Every remaining top type must be a Route; anything else fails the cast.
            route((Route) top, list, c);
        }
        c.end(false);
        return kotlin.Unit.INSTANCE;
    }

    private void route(Route r, List list, Composer c) {
        // Channel routes use r.key as the channel key; SERVER and DEVICES parse it as an integer,
        // so a non-numeric key throws NumberFormatException.
        switch (r.kind) {
            case Route.SETTINGS:
                optional(channelLookup.invoke(r.key), new ComposableBlock(serverLookup, onBack, push, backStack, (byte) 8), c);
                break;
            case Route.MAX_AGE:
                optional(channelLookup.invoke(r.key), (ch, cc, x) -> {
                    ChannelScreens.maxAgeSection((Channel) ch, onBack, (Composer) cc, 0);
                    return kotlin.Unit.INSTANCE;
                }, c);
                break;
            case Route.MEMBERS:
                optional(channelLookup.invoke(r.key), (ch, cc, x) -> {
                    // Choosing a member pushes a SAFETY route with the same channel key and the
                    // member's id as extra, which the SAFETY case hands to safetyNumber.
                    ChannelScreens.membersSection((Channel) ch, onBack, id -> push.invoke(new Route(Route.SAFETY, r.key, (String) id)), (Composer) cc, 0);
                    return kotlin.Unit.INSTANCE;
                }, c);
                break;
            case Route.SAFETY:
                optional(channelLookup.invoke(r.key), (ch, cc, x) -> {
                    ChannelScreens.safetyNumber((Channel) ch, r.extra, onBack, (Composer) cc, 0);
                    return kotlin.Unit.INSTANCE;
                }, c);
                break;
            case Route.NEW_CHANNEL:
                // The new-channel screen gets the current servers list so a server can be chosen.
                ChannelScreens.newChannel(list, onBack, new TaggedLambda(onBack, push, (byte) 14), c, 0);
                break;
            case Route.SERVER:
                optional(serverLookup.invoke(Integer.valueOf(r.key)), (s, cc, x) -> {
                    ServerDialogs.serverDetails((Contact) s, onBack, push, (Composer) cc, 0);
                    return kotlin.Unit.INSTANCE;
                }, c);
                break;
            case Route.DEVICES:
                optional(serverLookup.invoke(Integer.valueOf(r.key)), (s, cc, x) -> {
                    ServerDialogs.deviceList((Contact) s, onBack, (Composer) cc, 0);
                    return kotlin.Unit.INSTANCE;
                }, c);
                break;
            // Every kind not listed above falls here and shows the licence list.
            default:
                CommonUi.screenScaffold("Licences", null, onBack, null, null, false, (scope, cc, x) -> {
                    Composer k = (Composer) cc;
                    Texts.note("Dead Drop is built on these, each under its own licence:", null, k, 0, 0);
                    Texts.settingRow("Kotlin, kotlinx.coroutines", "Apache License 2.0", null, false, false, null, null, k, 0, 0);
                    Texts.settingRow("Jetpack Compose, AndroidX, CameraX", "Apache License 2.0", null, false, false, null, null, k, 0, 0);
                    Texts.settingRow("ZXing", "Apache License 2.0", null, false, false, null, null, k, 0, 0);
                    Texts.settingRow("JNA", "Apache License 2.0 or LGPL 2.1", null, false, false, null, null, k, 0, 0);
                    return kotlin.Unit.INSTANCE;
                }, c, 0, 0);
        }
    }
}
