package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.evrilix.MainActivity;
import com.evrilix.R;
import com.evrilix.engine.ChannelInfo;
import com.evrilix.engine.Member;
import com.evrilix.engine.News;
import com.evrilix.engine.Session;

import java.io.File;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Process-wide state. vault and appContext are set once by init, and most methods need them.
 */
public final class ServerRegistry {
    public static VaultStore vault;
    public static Context appContext;
    public static volatile String openChannelKey;
    public static final ServerRegistry INSTANCE = new ServerRegistry();
    public static final StateFlow contacts = StateFlow.of(EmptyList.INSTANCE);
    public static final StateFlow recentMessages = StateFlow.of(EmptyMap.INSTANCE);
    public static final StateFlow unreadChannels = StateFlow.of(EmptySet.INSTANCE);
    public static final ConcurrentHashMap servers = new ConcurrentHashMap<>();
    public static final LazyValue databaseLazy;
    public static final StateFlow loadedFlag;

    static {
        StartupTask startupTask = new StartupTask((byte) 3);
        // The database is created on first getDatabase(), through StartupTask kind 3.
        databaseLazy = new LazyValue(startupTask);
        loadedFlag = StateFlow.of(Boolean.FALSE);
    }

    public static ServerState getServer(int i) {
        ServerState serverState = (ServerState) servers.get(Integer.valueOf(i));
        if (serverState != null) {
            return serverState;
        }
        // An unknown slot throws IllegalStateException with this text (shown to the user), so
        // callers never get null.
        ErrorReporter.report("That server is no longer on this phone.");
        return null;
    }

    public static void removeChannel(int i, String str) {
        // Drops the in-memory channel first, then its stored messages and unread row, under the
        // database lock.
        getServer(i).channelStates.remove(str);
        MessageDb database = getDatabase();
        synchronized (database) {
            str.getClass();
            database.database.execSQL("DELETE FROM messages WHERE slot = ? AND channel = ?", new Object[]{Integer.valueOf(i), str});
            database.database.execSQL("DELETE FROM unread WHERE slot = ? AND channel = ?", new Object[]{Integer.valueOf(i), str});
        }
    }

    public static MessageDb getDatabase() {
        return (MessageDb) databaseLazy.getValue();
    }

    public static String historyFileName(int i) {
        return StringFormat.concat("server-", i, ".history");
    }

    public static void saveServer(final ServerState serverState) {
        kotlin.concurrent.ThreadsKt.thread(true, false, null, StringFormat.format(serverState.slot, "server-"), -1, (kotlin.jvm.functions.Function0) new TaskDispatcher(serverState, (byte) 7));
    }

    public static void refreshOwnedChannels(ServerState serverState) {
        Session session = serverState.session;
        ConcurrentHashMap concurrentHashMap = serverState.joinRequestCounts;
        Iterable<ChannelInfo> channels = session.channels();
        ArrayList arrayList = new ArrayList();
        for (Object obj : channels) {
            if (((ChannelInfo) obj).getOwnedByMe()) {
                arrayList.add(obj);
            }
        }
        ArrayList arrayList2 = new ArrayList(CollectionsUtil.sizeOrDefault(arrayList));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            arrayList2.add(((ChannelInfo) it.next()).getId());
        }
        ((AbstractMap) concurrentHashMap).keySet().retainAll((Collection) CollectionsUtil.toSet(arrayList2));
        Iterator it2 = arrayList2.iterator();
        while (it2.hasNext()) {
            String str = (String) it2.next();
            Object requests;
            try {
                requests = session.joinRequests(str).size();
            } catch (Throwable e) {
                requests = new Failure(e);
            }
            // A failed join-request lookup keeps that channel's previous count.
            if (!(requests instanceof Failure)) {
                concurrentHashMap.put(str, ((Number) requests).intValue());
            }
        }
        if (session.isOperator()) {
            Object waiting;
            try {
                waiting = session.waitingDevices();
            } catch (Throwable e) {
                waiting = new Failure(e);
            }
            // A failed lookup keeps the previous waiting-devices list.
            if (!(waiting instanceof Failure)) {
                List devices = (List) waiting;
                devices.getClass();
                serverState.waitingDevices = devices;
            }
        }
    }

    public static Object runOnIo(int i, Continuation continuation, Function1 handler2) {
        Dispatcher dispatcher = Dispatchers.Default;
        return CoroutineBuilders.withContext(Dispatchers.IO, new SendMessageLambda(i, null, handler2), continuation);
    }

    public static void loadMessages(int i, String str, ChannelState channelState) {
        synchronized (channelState) {
            MessageItem messageItem = (MessageItem) CollectionsUtil.firstOrNull(channelState.messages);
            // The oldest loaded message anchors the next older page. Long.MAX_VALUE is used when
            // nothing is loaded yet, so the newest messages come first.
            long sequence = messageItem != null ? messageItem.sequence : Long.MAX_VALUE;
            MessagePage loadPage = getDatabase().loadPage(sequence, i, str);
            // More than 200 rows signals older messages remain. Only 200 are kept. For example, a
            // 201-row page sets hasMore and prepends 200.
            channelState.hasMore = loadPage.count() > 200;
            channelState.messages.addAll(0, CollectionsUtil.take(200, loadPage));
        }
    }

    public static void appendMessage(ServerState serverState, String str, MessageItem messageItem) {
        ConcurrentHashMap concurrentHashMap = serverState.channelStates;
        Object obj = concurrentHashMap.get(str);
        if (obj == null) {
            obj = new ChannelState(0, 7);
            // putIfAbsent makes concurrent first appends for one channel share a single
            // ChannelState.
            Object putIfAbsent = concurrentHashMap.putIfAbsent(str, obj);
            if (putIfAbsent != null) {
                obj = putIfAbsent;
            }
        }
        ChannelState channelState = (ChannelState) obj;
        // Insert and unread update run under the channel lock, so the count matches the list.
        synchronized (channelState) {
            channelState.messages.add(getDatabase().insert(serverState.slot, str, messageItem));
            // only count messages from others that arrive while their channel is not on screen
            if (!messageItem.own && (!PaddingModifiers.areEqual(openChannelKey, serverState.slot + "/" + str) || !LifecycleLookup.inForeground)) {
                channelState.unreadCount++;
                getDatabase().updateUnread(str, serverState.slot, channelState.unreadCount);
            }
        }
    }

    public static void saveServers() {
        try {
            Collection collection = servers.values();
            collection.getClass();
            Iterable filter = CollectionsUtil.sortedWith((Iterable) collection, new Predicate((byte) 13));
            ArrayList arrayList = new ArrayList(CollectionsUtil.sizeOrDefault(filter));
            for (ServerState serverState : (Iterable<ServerState>) filter) {
                // Only slot, label and verified devices are written. Session state is stored
                // separately, per slot.
                arrayList.add(new JSONObject().put("slot", serverState.slot).put("label", serverState.label).put("verified", new JSONArray(CollectionsUtil.copyList(serverState.verified))));
            }
            JSONArray array = new JSONArray(arrayList);
            VaultStore vaultStore = vault;
            if (vaultStore == null) {
                PaddingModifiers.checkInitialized("vault");
                throw null;
            }
            String json = array.toString();
            json.getClass();
            byte[] bytes = json.getBytes(kotlin.text.Charsets.UTF_8);
            bytes.getClass();
            vaultStore.write(bytes, "servers");
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static Object updateChannel(int i, String str, boolean z, Continuation continuation) {
        Dispatcher dispatcher = Dispatchers.Default;
        Object withContext = CoroutineBuilders.withContext(Dispatchers.IO, new ChannelUpdate(i, z, str, null), continuation);
        // Returns COROUTINE_SUSPENDED while the coroutine is suspended, and Unit once it is done.
        return withContext == CoroutineSingletons.COROUTINE_SUSPENDED ? withContext : Unit.INSTANCE;
    }

    public static void init(Context context) {
        // A later call is ignored once vault is set.
        if (vault != null) {
            return;
        }
        Context applicationContext = context.getApplicationContext();
        applicationContext.getClass();
        // The application context is kept rather than the caller's, so no activity stays
        // referenced.
        appContext = applicationContext;
        vault = new VaultStore(new File(context.getFilesDir(), "vault"));
        // Restoring servers runs in the background. loadedFlag turns true when it finishes.
        kotlin.concurrent.ThreadsKt.thread(true, false, null, "servers-start", -1, (kotlin.jvm.functions.Function0) new StartupTask((byte) 4));
    }

    public static String stateFileName(int i) {
        return StringFormat.concat("server-", i, ".state");
    }

    public static void notifyNews(ServerState serverState, List list) {
        for (News news : (List<News>) list) {
            if (news instanceof News.Message) {
                News.Message message = (News.Message) news;
                String sender = message.getSenderName();
                // Falls back to the sender id when no display name is known.
                if (sender == null) {
                    sender = message.getSender();
                }
                appendMessage(serverState, message.getChannel(), new MessageItem(false, sender, message.getText(), message.getSent(), 33));
                String str = serverState.slot + "/" + message.getChannel();
                // No notification when the channel is open on screen and the app is in the
                // foreground. The message is still stored.
                if (PaddingModifiers.areEqual(openChannelKey, str) && LifecycleLookup.inForeground) {
                    continue;
                }
                Iterable value = (Iterable) contacts.getValue();
                ArrayList arrayList = new ArrayList();
                for (Contact contact : (Iterable<Contact>) value) {
                    CollectionsUtil.addAllTo(contact.channels, arrayList);
                }
                Object obj;
                Iterator it2 = arrayList.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it2.next();
                    if (((Channel) obj).key().equals(str)) {
                        break;
                    }
                }
                Channel channel = (Channel) obj;
                String str2;
                if (channel == null || (str2 = channel.name) == null) {
                    // The name comes from the last published contacts, so a channel not yet
                    // published shows this placeholder.
                    str2 = "A channel";
                }
                Context context = appContext;
                if (context == null) {
                    PaddingModifiers.checkInitialized("app");
                    throw null;
                }
                String text = message.getText();
                ChannelState channelState = (ChannelState) serverState.channelStates.get(message.getChannel());
                // Uses the count that appendMessage just updated, or 1 if the channel has no
                // state.
                int i = channelState != null ? channelState.unreadCount : 1;
                text.getClass();
                // checkPermission returns 0 only when granted, so a notification is posted only in
                // the background with permission.
                if (LifecycleLookup.inForeground || RememberUtils.checkPermission(context, "android.permission.POST_NOTIFICATIONS") != 0) {
                    continue;
                }
                String str3 = i == 1 ? "New message" : i + " new messages";
                NotificationBuilder notificationBuilder = new NotificationBuilder(context, "messages");
                notificationBuilder.notification.icon = R.drawable.ic_notification;
                notificationBuilder.setFlags(16);
                notificationBuilder.category = "msg";
                Intent addFlags = new Intent(context, MainActivity.class).addFlags(805306368);
                addFlags.getClass();
                addFlags.putExtra("open_channel", str);
                // The key's hash serves as both request code and notification id, so each new
                // message replaces that channel's earlier notification.
                PendingIntent activity = PendingIntent.getActivity(context, str.hashCode(), addFlags, 201326592);
                activity.getClass();
                notificationBuilder.contentIntent = activity;
                // Message text is shown only after the user opts in. The default shows just the
                // app name and a count.
                if (context.getSharedPreferences("settings", 0).getBoolean("show_text", false)) {
                    notificationBuilder.title = NotificationBuilder.wrap(str2);
                    notificationBuilder.text = NotificationBuilder.wrap(sender + ": " + text);
                    notificationBuilder.subText = NotificationBuilder.wrap(i > 1 ? str3 : null);
                    // lock-screen version without channel name or message text
                    NotificationBuilder notificationBuilder2 = new NotificationBuilder(context, "messages");
                    notificationBuilder2.notification.icon = R.drawable.ic_notification;
                    notificationBuilder2.title = NotificationBuilder.wrap("Dead Drop");
                    notificationBuilder2.text = NotificationBuilder.wrap(str3);
                    notificationBuilder.publicVersion = notificationBuilder2.build();
                } else {
                    notificationBuilder.title = NotificationBuilder.wrap("Dead Drop");
                    notificationBuilder.text = NotificationBuilder.wrap(str3);
                }
                ((NotificationManager) context.getSystemService(NotificationManager.class)).notify(str.hashCode(), notificationBuilder.build());
            } else {
                if (news instanceof News.Unreadable) {
                    // A message that could not be read is stored as an empty placeholder stamped
                    // with the current time in seconds.
                    appendMessage(serverState, ((News.Unreadable) news).getChannel(), new MessageItem(0L, false, "", "", System.currentTimeMillis() / 1000L, true));
                } else if (!(news instanceof News.ChannelsChanged)) {
                    // Any other News type stops processing. The remaining items in the list are
                    // not handled.
                    Assertions.noWhenBranchMatched();
                    return;
                }
            }
        }
    }

    /**
     * Synchronized so concurrent calls cannot publish flows built from different moments out of
     * order.
     */
    public final synchronized void publishState() {
        Collection collection = servers.values();
        collection.getClass();
        Iterable filter = CollectionsUtil.sortedWith((Iterable) collection, new Predicate((byte) 11));
        ArrayList arrayList = new ArrayList(CollectionsUtil.sizeOrDefault(filter));
        for (ServerState serverState : (Iterable<ServerState>) filter) {
            Session session = serverState.session;
            String address = session.address();
            List<ChannelInfo> channels = session.channels();
            String device = session.device();
            int i = serverState.slot;
            String str = serverState.label;
            String fingerprint = session.fingerprint();
            boolean isOperator = session.isOperator();
            ConnectionState connectionState = serverState.connectionState;
            Iterable filter2 = CollectionsUtil.sortedWith(channels, new Predicate((byte) 12));
            ArrayList arrayList2 = new ArrayList(CollectionsUtil.sizeOrDefault(filter2));
            for (ChannelInfo channelInfo : (Iterable<ChannelInfo>) filter2) {
                ChannelState channelState = (ChannelState) serverState.channelStates.get(channelInfo.getId());
                MessageItem messageItem = channelState != null ? (MessageItem) CollectionsUtil.lastOrNull(channelState.messages) : null;
                int i2 = serverState.slot;
                String id2 = channelInfo.getId();
                String name = channelInfo.getName();
                String owner = channelInfo.getOwner();
                boolean ownedByMe = channelInfo.getOwnedByMe();
                long j = channelInfo.getMaxAge();
                Iterable members = channelInfo.getMembers();
                ArrayList arrayList3 = new ArrayList(CollectionsUtil.sizeOrDefault(members));
                for (Member member : (Iterable<Member>) members) {
                    arrayList3.add(new MemberEntry(member.getDevice(), member.getName(), member.getHasLeft(),
                            PaddingModifiers.areEqual(member.getDevice(), device), serverState.verified.contains(member.getDevice())));
                }
                Iterator<Member> it = channelInfo.getMembers().iterator();
                Object next;
                // Finds this device's own member entry to get its display name, or "" when absent.
                do {
                    if (!it.hasNext()) {
                        next = null;
                        break;
                    }
                    next = it.next();
                } while (!PaddingModifiers.areEqual(((Member) next).getDevice(), device));
                Member member2 = (Member) next;
                String str3;
                if (member2 != null) {
                    str3 = member2.getName();
                } else {
                    str3 = null;
                }
                if (str3 == null) {
                    str3 = "";
                }
                String str5 = messageItem == null ? ""
                        : messageItem.unreadable ? "A message could not be read"
                        : messageItem.own ? "You: " + messageItem.text : messageItem.sender + ": " + messageItem.text;
                long j2 = messageItem != null ? messageItem.timestamp : 0L;
                int intValue = 0;
                int i3 = channelState != null ? channelState.unreadCount : 0;
                // The request count is shown only on channels this device owns.
                if (channelInfo.getOwnedByMe()) {
                    Integer requests = (Integer) serverState.joinRequestCounts.get(channelInfo.getId());
                    if (requests != null) {
                        intValue = requests;
                    }
                }
                arrayList2.add(new Channel(i2, id2, name, owner, ownedByMe, j, arrayList3, str5, j2, i3, intValue, str3));
            }
            List<String> asked = session.asked();
            List waitingDevices = serverState.waitingDevices;
            arrayList.add(new Contact(i, str, device, address, fingerprint, isOperator, connectionState, arrayList2, asked, waitingDevices));
        }
        StateFlow stateFlow = contacts;
        stateFlow.getClass();
        stateFlow.setValue(null, arrayList);
        StateFlow stateFlow2 = recentMessages;
        Collection values = servers.values();
        values.getClass();
        ArrayList arrayList4 = new ArrayList();
        for (ServerState serverState2 : (Iterable<ServerState>) values) {
            ConcurrentHashMap channelStates = serverState2.channelStates;
            ArrayList arrayList5 = new ArrayList(channelStates.size());
            for (Map.Entry entry : (Set<Map.Entry>) channelStates.entrySet()) {
                String str6 = (String) entry.getKey();
                ChannelState channelState = (ChannelState) entry.getValue();
                String key = serverState2.slot + "/" + str6;
                List messages;
                // Copies messages under the channel lock so the published list cannot change
                // afterward.
                synchronized (channelState) {
                    messages = CollectionsUtil.copyList(channelState.messages);
                }
                arrayList5.add(new Pair(key, messages));
            }
            CollectionsUtil.addAllTo(arrayList5, arrayList4);
        }
        Map fromPairs = Maps.fromPairs(arrayList4);
        stateFlow2.getClass();
        stateFlow2.setValue(null, fromPairs);
        StateFlow stateFlow3 = unreadChannels;
        Collection values2 = servers.values();
        values2.getClass();
        ArrayList arrayList6 = new ArrayList();
        for (ServerState serverState3 : (Iterable<ServerState>) values2) {
            ConcurrentHashMap channelStates = serverState3.channelStates;
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            for (Map.Entry entry2 : (Set<Map.Entry>) channelStates.entrySet()) {
                // Collects slot/channel keys of channels whose hasMore flag is set.
                if (((ChannelState) entry2.getValue()).hasMore) {
                    linkedHashMap.put(entry2.getKey(), entry2.getValue());
                }
            }
            Iterable keySet = linkedHashMap.keySet();
            ArrayList arrayList7 = new ArrayList(CollectionsUtil.sizeOrDefault(keySet));
            for (String str7 : (Iterable<String>) keySet) {
                arrayList7.add(serverState3.slot + "/" + str7);
            }
            CollectionsUtil.addAllTo(arrayList7, arrayList6);
        }
        Set set = CollectionsUtil.toSet(arrayList6);
        stateFlow3.getClass();
        stateFlow3.setValue(null, set);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
