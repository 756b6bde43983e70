/*
 * Keeps the process-wide registry of servers, keyed by slot, together with the message database
 * and three StateFlows that the UI reads. init stores the application context and the vault once,
 * then starts a thread that restores the saved servers. The database is created lazily on the
 * first getDatabase call from that same context and vault, so init must run first. Incoming news
 * goes from notifyNews into appendMessage, which writes to the database and the in-memory
 * ChannelState and may post a notification. publishState rebuilds all three flows from the servers
 * map. Channel keys throughout are the slot and the channel id joined by a slash.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.evrilix.MainActivity;
import com.evrilix.R;
import com.evrilix.engine.ChannelInfo;
import com.evrilix.engine.Member;
import com.evrilix.engine.News;
import com.evrilix.engine.Session;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ServerRegistry {
    /**
     * Null until init runs; saveServers and StartupTask check it and throw an
     * uninitialized-property error while it is still null.
     */
    public static VaultStore vault;
    public static Context appContext;
    /**
     * Key, in slot/channel form, of the channel currently on screen. appendMessage and notifyNews
     * compare incoming keys against it. It is volatile so that reads on background threads see the
     * latest write.
     */
    public static volatile String openChannelKey;
    public static final ServerRegistry INSTANCE = new ServerRegistry();
    /**
     * Contact list rebuilt by publishState; notifyNews also searches it to find channel names.
     */
    public static final StateFlow contacts = StateFlow.of(CollectionsKt.emptyList());
    /**
     * Maps each slot/channel key to a copy of that channel's message list, taken under the
     * channel's lock.
     */
    public static final StateFlow recentMessages = StateFlow.of(MapsKt.emptyMap());
    /**
     * Holds the slot/channel keys whose ChannelState has hasMore set, that is, whose last page
     * load returned more than 200 rows.
     */
    public static final StateFlow channelsWithOlderMessages = StateFlow.of(SetsKt.emptySet());
    /**
     * Maps slot number to ServerState. It is concurrent because the startup thread fills it while
     * other threads iterate its values.
     */
    public static final ConcurrentHashMap servers = new ConcurrentHashMap<>();
    public static final LazyValue databaseLazy;
    public static final StateFlow loadedFlag;

    static {
        // The database task reads appContext and vault when it is first evaluated, so calling
        // getDatabase before init fails with an uninitialized-property error.
        databaseLazy = new LazyValue(new StartupTask((byte) 3));
        // Becomes true once the startup thread has restored every saved server and published the
        // first state.
        loadedFlag = StateFlow.of(Boolean.FALSE);
    }

    /**
     * Looks up the ServerState for a slot. An unknown slot goes to ErrorReporter.report with a
     * user-facing message.
     */
    public static ServerState getServer(int slot) {
        ServerState serverState = (ServerState) servers.get(Integer.valueOf(slot));
        if (serverState != null) {
            return serverState;
        }
        // An unknown slot throws IllegalStateException with this text (shown to the user), so
        // callers never get null.
        ErrorReporter.report("That server is no longer on this phone.");
        return null;
    }

    /**
     * Removes the channel from memory first. Both deletes then run in one block synchronized on
     * the database, so the messages rows and the unread row go together while no other block
     * holding that lock runs.
     */
    public static void removeChannel(int slot, String channel) {
        getServer(slot).channelStates.remove(channel);
        MessageDb database = getDatabase();
        synchronized (database) {
            channel.getClass();
            database.database.execSQL("DELETE FROM messages WHERE slot = ? AND channel = ?", new Object[]{Integer.valueOf(slot), channel});
            database.database.execSQL("DELETE FROM unread WHERE slot = ? AND channel = ?", new Object[]{Integer.valueOf(slot), channel});
        }
    }

    public static MessageDb getDatabase() {
        return (MessageDb) databaseLazy.getValue();
    }

    /**
     * Vault entry name for a server's history, e.g. server-3.history for slot 3; StartupTask
     * imports this entry and then deletes it.
     */
    public static String historyFileName(int slot) {
        return "server-" + slot + ".history";
    }

    /**
     * Starts a new non-daemon thread named server-<slot>, e.g. server-3, which runs TaskDispatcher
     * kind 7 with this server. The call returns without waiting for it.
     */
    public static void saveServer(final ServerState serverState) {
        kotlin.concurrent.ThreadsKt.thread(true, false, null, "server-" + serverState.slot, -1, new TaskDispatcher(serverState, (byte) 7));
    }

    /**
     * Recomputes join-request counts for the channels this device owns and, for operators, the
     * list of waiting devices. A failing joinRequests call leaves that channel's previous count in
     * place. A failing waitingDevices call keeps the old list.
     */
    public static void refreshOwnedChannels(ServerState serverState) {
        Session session = serverState.session;
        ConcurrentHashMap joinRequestCounts = serverState.joinRequestCounts;
        Iterable<ChannelInfo> channels = session.channels();
        ArrayList owned = new ArrayList();
        for (ChannelInfo channel : channels) {
            if (channel.getOwnedByMe()) {
                owned.add(channel);
            }
        }
        ArrayList ownedIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(owned, 10));
        Iterator ownedIterator = owned.iterator();
        while (ownedIterator.hasNext()) {
            ownedIds.add(((ChannelInfo) ownedIterator.next()).getId());
        }
        // retainAll on the key-set view removes map entries, so counts for channels that are no
        // longer owned are dropped before the new counts go in.
        joinRequestCounts.keySet().retainAll(CollectionsKt.toSet(ownedIds));
        Iterator idIterator = ownedIds.iterator();
        while (idIterator.hasNext()) {
            String channelId = (String) idIterator.next();
            Object requests;
            try {
                requests = session.joinRequests(channelId).size();
            } catch (Throwable e) {
                requests = new Failure(e);
            }
            if (!(requests instanceof Failure)) {
                joinRequestCounts.put(channelId, ((Number) requests).intValue());
            }
        }
        if (session.isOperator()) {
            Object waiting;
            try {
                waiting = session.waitingDevices();
            } catch (Throwable e) {
                waiting = new Failure(e);
            }
            if (!(waiting instanceof Failure)) {
                List devices = (List) waiting;
                devices.getClass();
                serverState.waitingDevices = devices;
            }
        }
    }

    /**
     * Wraps handler for the given slot in a SendMessageLambda and runs it on the IO dispatcher. It
     * returns either the result or the coroutine suspension marker.
     */
    public static Object runOnIo(int slot, Continuation continuation, Function1 handler) {
        return CoroutineBuilders.withContext(Dispatchers.IO, new SendMessageLambda(slot, null, handler), continuation);
    }

    /**
     * Prepends the next older page. The oldest message in memory gives the sequence bound; an
     * empty list uses Long.MAX_VALUE. At most 200 rows go to the front, and hasMore is set only if
     * the page had more. For example, 201 rows adds 200 and sets hasMore, while 150 rows adds all
     * 150 and clears it.
     */
    public static void loadMessages(int slot, String channel, ChannelState channelState) {
        // Locks the same ChannelState monitor that appendMessage and publishState use, so the list
        // is never copied or appended to in the middle of this insert.
        synchronized (channelState) {
            MessageItem messageItem = (MessageItem) CollectionsKt.firstOrNull(channelState.messages);
            long sequence = messageItem != null ? messageItem.sequence : Long.MAX_VALUE;
            MessagePage page = getDatabase().loadPage(sequence, slot, channel);
            channelState.hasMore = page.count() > 200;
            channelState.messages.addAll(0, CollectionsKt.take(page, 200));
        }
    }

    public static void appendMessage(ServerState serverState, String channel, MessageItem messageItem) {
        ConcurrentHashMap channelStates = serverState.channelStates;
        Object state = channelStates.get(channel);
        if (state == null) {
            state = new ChannelState(0, 7);
            // putIfAbsent keeps the first ChannelState when two threads create one for the same
            // channel at once, so both threads append to the same object.
            Object existing = channelStates.putIfAbsent(channel, state);
            if (existing != null) {
                state = existing;
            }
        }
        ChannelState channelState = (ChannelState) state;
        synchronized (channelState) {
            // The list gets the item that insert returns, not the argument, so the in-memory item
            // matches the stored row.
            channelState.messages.add(getDatabase().insert(serverState.slot, channel, messageItem));
            // only count messages from others that arrive while their channel is not on screen
            if (!messageItem.own && (!Intrinsics.areEqual(openChannelKey, serverState.slot + "/" + channel) || !LifecycleLookup.inForeground)) {
                channelState.unreadCount++;
                // The new count is written straight to the unread table, which StartupTask reads
                // back on the next start.
                getDatabase().updateUnread(channel, serverState.slot, channelState.unreadCount);
            }
        }
    }

    /**
     * Writes the server list as JSON to the vault entry "servers", sorted by ListOrder kind 13.
     * Each entry holds the slot, the label and the verified devices, the same fields StartupTask
     * reads back. Any error, including checked ones, is rethrown unchanged.
     */
    public static void saveServers() {
        try {
            Collection all = servers.values();
            all.getClass();
            Iterable sorted = CollectionsKt.sortedWith(all, new ListOrder((byte) 13));
            ArrayList entries = new ArrayList(CollectionsKt.collectionSizeOrDefault(sorted, 10));
            for (ServerState serverState : (Iterable<ServerState>) sorted) {
                entries.add(new JSONObject().put("slot", serverState.slot).put("label", serverState.label).put("verified", new JSONArray(CollectionsKt.toList(serverState.verified))));
            }
            JSONArray array = new JSONArray(entries);
            VaultStore vaultStore = vault;
            if (vaultStore == null) {
                Intrinsics.throwUninitializedPropertyAccessException("vault");
                throw null;
            }
            String json = array.toString();
            json.getClass();
            // Encoded as UTF-8, matching the decoding in StartupTask kind 4.
            byte[] bytes = json.getBytes(kotlin.text.Charsets.UTF_8);
            bytes.getClass();
            vaultStore.write(bytes, "servers");
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static Object updateChannel(int slot, String channel, boolean loadOlder, Continuation continuation) {
        // Runs ChannelUpdate on the IO dispatcher. It returns the suspension marker if the call
        // suspended; otherwise it returns Unit, whatever the update produced.
        Object result = CoroutineBuilders.withContext(Dispatchers.IO, new ChannelUpdate(slot, loadOlder, channel, null), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /**
     * A second call returns at once because vault is already set. appContext and vault are both
     * set before the startup thread starts, so that thread and the lazy database find them.
     */
    public static void init(Context context) {
        if (vault != null) {
            return;
        }
        // The application context is kept rather than the context passed in, so an Activity passed
        // here is not held by the static field.
        Context applicationContext = context.getApplicationContext();
        applicationContext.getClass();
        appContext = applicationContext;
        vault = new VaultStore(new File(context.getFilesDir(), "vault"));
        // StartupTask kind 4 restores the saved servers on a thread named servers-start and sets
        // loadedFlag when done; init returns before that work finishes.
        kotlin.concurrent.ThreadsKt.thread(true, false, null, "servers-start", -1, new StartupTask((byte) 4));
    }

    public static String stateFileName(int slot) {
        return "server-" + slot + ".state";
    }

    /**
     * Handles a batch of news items in order. A message is stored through appendMessage and,
     * unless its channel is open on screen, may raise a notification. An unreadable item is stored
     * as a placeholder with an empty sender and text. ChannelsChanged items are skipped. Any other
     * type goes to Assertions.noWhenBranchMatched, and the method returns without handling the
     * rest of the batch.
     */
    public static void notifyNews(ServerState serverState, List newsList) {
        for (News news : (List<News>) newsList) {
            if (news instanceof News.Message) {
                News.Message message = (News.Message) news;
                String sender = message.getSenderName();
                // Falls back to the raw sender when no display name is given.
                if (sender == null) {
                    sender = message.getSender();
                }
                appendMessage(serverState, message.getChannel(), new MessageItem(false, sender, message.getText(), message.getSent(), 33));
                String key = serverState.slot + "/" + message.getChannel();
                // This is the same open-channel test that appendMessage uses; here a match skips
                // the notification.
                if (Intrinsics.areEqual(openChannelKey, key) && LifecycleLookup.inForeground) {
                    continue;
                }
                // The channel name comes from the last published contacts, matched by slot/channel
                // key. A channel that has not been published yet shows as "A channel".
                Iterable allContacts = (Iterable) contacts.getValue();
                ArrayList allChannels = new ArrayList();
                for (Contact contact : (Iterable<Contact>) allContacts) {
                    CollectionsKt.addAll(allChannels, contact.channels);
                }
                Object found;
                Iterator channelIterator = allChannels.iterator();
                while (true) {
                    if (!channelIterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = channelIterator.next();
                    if (((Channel) found).key().equals(key)) {
                        break;
                    }
                }
                Channel channel = (Channel) found;
                String channelName;
                if (channel == null || (channelName = channel.name) == null) {
                    channelName = "A channel";
                }
                Context context = appContext;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("app");
                    throw null;
                }
                String text = message.getText();
                ChannelState channelState = (ChannelState) serverState.channelStates.get(message.getChannel());
                // Defaults to 1 if the channel has no state, which gives the singular wording
                // below.
                int unread = channelState != null ? channelState.unreadCount : 1;
                text.getClass();
                // A notification is posted only while the app is in the background and
                // POST_NOTIFICATIONS is granted. If either check fails, the loop moves on to the
                // next item.
                if (LifecycleLookup.inForeground || RememberUtils.checkPermission(context, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
                    continue;
                }
                // For example, an unread count of 1 gives "New message" and 4 gives "4 new
                // messages".
                String countText = unread == 1 ? "New message" : unread + " new messages";
                NotificationBuilder builder = new NotificationBuilder(context, "messages");
                builder.notification.icon = R.drawable.ic_notification;
                builder.setFlags(Notification.FLAG_AUTO_CANCEL);
                builder.category = "msg";
                Intent intent = new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.getClass();
                intent.putExtra("open_channel", key);
                // The request code and the notification id both use key.hashCode(), so each
                // channel keeps one notification that later messages replace. FLAG_UPDATE_CURRENT
                // refreshes the intent's open_channel extra.
                PendingIntent pendingIntent = PendingIntent.getActivity(context, key.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                pendingIntent.getClass();
                builder.contentIntent = pendingIntent;
                // The show_text setting defaults to false. When it is on, the channel, sender and
                // text are shown, and the count appears as subtext only above one. When it is off,
                // only a fixed title and the count are shown.
                if (context.getSharedPreferences("settings", Context.MODE_PRIVATE).getBoolean("show_text", false)) {
                    builder.title = NotificationBuilder.wrap(channelName);
                    builder.text = NotificationBuilder.wrap(sender + ": " + text);
                    builder.subText = NotificationBuilder.wrap(unread > 1 ? countText : null);
                    // lock-screen version without channel name or message text
                    NotificationBuilder publicBuilder = new NotificationBuilder(context, "messages");
                    publicBuilder.notification.icon = R.drawable.ic_notification;
                    publicBuilder.title = NotificationBuilder.wrap("Dead Drop");
                    publicBuilder.text = NotificationBuilder.wrap(countText);
                    builder.publicVersion = publicBuilder.build();
                } else {
                    builder.title = NotificationBuilder.wrap("Dead Drop");
                    builder.text = NotificationBuilder.wrap(countText);
                }
                context.getSystemService(NotificationManager.class).notify(key.hashCode(), builder.build());
            } else {
                if (news instanceof News.Unreadable) {
                    // The timestamp is the current time in seconds since the epoch.
                    appendMessage(serverState, ((News.Unreadable) news).getChannel(), new MessageItem(0L, false, "", "", System.currentTimeMillis() / 1000L, true));
                } else if (!(news instanceof News.ChannelsChanged)) {
                    Assertions.noWhenBranchMatched();
                    return;
                }
            }
        }
    }

    /**
     * Synchronized on INSTANCE so that two rebuilds do not interleave their writes to the three
     * flows. Servers are sorted by ListOrder 11 and each server's channels by ListOrder 12 before
     * the Contact and Channel values are built.
     */
    public final synchronized void publishState() {
        Collection serversForContacts = servers.values();
        serversForContacts.getClass();
        Iterable sorted = CollectionsKt.sortedWith(serversForContacts, new ListOrder((byte) 11));
        ArrayList contactList = new ArrayList(CollectionsKt.collectionSizeOrDefault(sorted, 10));
        for (ServerState serverState : (Iterable<ServerState>) sorted) {
            Session session = serverState.session;
            String address = session.address();
            List<ChannelInfo> channels = session.channels();
            String device = session.device();
            int slot = serverState.slot;
            String label = serverState.label;
            String fingerprint = session.fingerprint();
            boolean isOperator = session.isOperator();
            ConnectionState connectionState = serverState.connectionState;
            Iterable sortedChannels = CollectionsKt.sortedWith(channels, new ListOrder((byte) 12));
            ArrayList channelList = new ArrayList(CollectionsKt.collectionSizeOrDefault(sortedChannels, 10));
            for (ChannelInfo channelInfo : (Iterable<ChannelInfo>) sortedChannels) {
                ChannelState channelState = (ChannelState) serverState.channelStates.get(channelInfo.getId());
                // The last element of the message list supplies the preview and the time, since
                // appendMessage adds new items at the end.
                MessageItem messageItem = channelState != null ? (MessageItem) CollectionsKt.lastOrNull(channelState.messages) : null;
                String channelId = channelInfo.getId();
                String name = channelInfo.getName();
                String owner = channelInfo.getOwner();
                boolean ownedByMe = channelInfo.getOwnedByMe();
                long maxAge = channelInfo.getMaxAge();
                Iterable members = channelInfo.getMembers();
                ArrayList memberEntries = new ArrayList(CollectionsKt.collectionSizeOrDefault(members, 10));
                for (Member member : (Iterable<Member>) members) {
                    // A member is marked as this device when its device equals the session's
                    // device, and as verified when that device is in the server's verified set.
                    memberEntries.add(new MemberEntry(member.getDevice(), member.getName(), member.getHasLeft(),
                            Intrinsics.areEqual(member.getDevice(), device), serverState.verified.contains(member.getDevice())));
                }
                // Finds this device among the members. Its name becomes ownName, or an empty
                // string when the device is absent or has no name.
                Iterator<Member> memberIterator = channelInfo.getMembers().iterator();
                Object found;
                do {
                    if (!memberIterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = memberIterator.next();
                } while (!Intrinsics.areEqual(((Member) found).getDevice(), device));
                Member self = (Member) found;
                String ownName;
                if (self != null) {
                    ownName = self.getName();
                } else {
                    ownName = null;
                }
                if (ownName == null) {
                    ownName = "";
                }
                // For example, an own message "hi" gives "You: hi", and "hi" from sender s gives
                // "s: hi".
                String preview = messageItem == null ? ""
                        : messageItem.unreadable ? "A message could not be read"
                        : messageItem.own ? "You: " + messageItem.text : messageItem.sender + ": " + messageItem.text;
                long lastTime = messageItem != null ? messageItem.timestamp : 0L;
                int joinRequests = 0;
                int unread = channelState != null ? channelState.unreadCount : 0;
                // Join-request counts apply only to owned channels; a missing count reads as 0.
                if (channelInfo.getOwnedByMe()) {
                    Integer requests = (Integer) serverState.joinRequestCounts.get(channelInfo.getId());
                    if (requests != null) {
                        joinRequests = requests;
                    }
                }
                channelList.add(new Channel(slot, channelId, name, owner, ownedByMe, maxAge, memberEntries, preview, lastTime, unread, joinRequests, ownName));
            }
            List<String> asked = session.asked();
            List waitingDevices = serverState.waitingDevices;
            contactList.add(new Contact(slot, label, device, address, fingerprint, isOperator, connectionState, channelList, asked, waitingDevices));
        }
        StateFlow contactsFlow = contacts;
        contactsFlow.getClass();
        contactsFlow.setValue(null, contactList);
        StateFlow messagesFlow = recentMessages;
        Collection serversForMessages = servers.values();
        serversForMessages.getClass();
        ArrayList allEntries = new ArrayList();
        for (ServerState serverState : (Iterable<ServerState>) serversForMessages) {
            ConcurrentHashMap channelStates = serverState.channelStates;
            ArrayList entries = new ArrayList(channelStates.size());
            for (Map.Entry entry : (Set<Map.Entry>) channelStates.entrySet()) {
                String channelId = (String) entry.getKey();
                ChannelState channelState = (ChannelState) entry.getValue();
                String key = serverState.slot + "/" + channelId;
                List messages;
                // Copied under the channel's lock so the published list stays a fixed snapshot
                // while other threads append.
                synchronized (channelState) {
                    messages = CollectionsKt.toList(channelState.messages);
                }
                entries.add(new Pair(key, messages));
            }
            CollectionsKt.addAll(allEntries, entries);
        }
        Map messagesByKey = MapsKt.toMap(allEntries);
        messagesFlow.getClass();
        messagesFlow.setValue(null, messagesByKey);
        StateFlow hasMoreFlow = channelsWithOlderMessages;
        Collection serversForHasMore = servers.values();
        serversForHasMore.getClass();
        ArrayList allHasMoreKeys = new ArrayList();
        for (ServerState serverState : (Iterable<ServerState>) serversForHasMore) {
            ConcurrentHashMap channelStates = serverState.channelStates;
            LinkedHashMap withMore = new LinkedHashMap();
            for (Map.Entry entry : (Set<Map.Entry>) channelStates.entrySet()) {
                // hasMore is the flag loadMessages sets when a page held more than 200 rows.
                if (((ChannelState) entry.getValue()).hasMore) {
                    withMore.put(entry.getKey(), entry.getValue());
                }
            }
            Iterable hasMoreChannels = withMore.keySet();
            ArrayList hasMoreKeys = new ArrayList(CollectionsKt.collectionSizeOrDefault(hasMoreChannels, 10));
            for (String channelId : (Iterable<String>) hasMoreChannels) {
                hasMoreKeys.add(serverState.slot + "/" + channelId);
            }
            CollectionsKt.addAll(allHasMoreKeys, hasMoreKeys);
        }
        Set hasMoreKeySet = CollectionsKt.toSet(allHasMoreKeys);
        hasMoreFlow.getClass();
        hasMoreFlow.setValue(null, hasMoreKeySet);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
