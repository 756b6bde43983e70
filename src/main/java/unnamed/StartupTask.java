/*
 * Bundles unrelated zero-argument tasks behind one Function0, chosen by kind. Kind 3 builds the
 * message database and needs init to have set appContext and vault. Kind 4 is the startup restore
 * that init runs on its own thread. It reads the server list from the vault, restores each
 * session, imports pending history and rebuilds unread counts and first pages. It then registers
 * each server and starts its thread, and finally publishes state and sets loadedFlag. Kind 8 turns
 * a system property into a set of bit indexes. The other kinds return small state holders, colors,
 * null or Unit.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;
import android.database.Cursor;

import com.evrilix.engine.Session;
import com.evrilix.engine.UniffiLib;

import java.io.File;
import java.util.BitSet;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Function0 whose invoke() result depends on kind. The DefaultConstructorMarker constructor always fixes
 * kind 8.
 */
public final class StartupTask implements Function0 {
    /**
     * Selects the branch of invoke; 5, 11, 12 and anything above 15 fall to the default branch and
     * return Unit.
     */
    public final byte kind;

    public StartupTask(DefaultConstructorMarker unused) {
        this.kind = 8;
    }

    @Override
    public final Object invoke() {
        // Every branch runs inside one try whose catch rethrows the error unchanged, so checked
        // exceptions such as JSONException escape without being declared.
        try {
            // Start index of the bit scan in kind 8; no other branch uses it.
            int bit = 0;
            switch (kind) {
                case 0:
                    return StateFactory.mutableStateOf("7443");
                case 1:
                    return new ResultHolder(0);
                case 2:
                    return StateFactory.mutableStateOf("");
                case 3:
                    {
                        Context context = ServerRegistry.appContext;
                        if (context == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("app");
                            throw null;
                        }
                        File filesDir = context.getFilesDir();
                        File file = new File(filesDir, "vault");
                        VaultStore vaultStore = ServerRegistry.vault;
                        if (vaultStore == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("vault");
                            throw null;
                        }
                        // The database is given the same vault directory path that init gave
                        // VaultStore.
                        return new MessageDb(file, vaultStore);
                    }
                case 4:
                    {
                        VaultStore vaultStore = ServerRegistry.vault;
                        if (vaultStore == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("vault");
                            throw null;
                        }
                        byte[] bytes = vaultStore.read("servers");
                        JSONArray array;
                        // A missing servers entry reads as an empty array. A first launch then
                        // restores nothing but still publishes state and sets loadedFlag.
                        if (bytes != null) {
                            array = new JSONArray(new String(bytes, kotlin.text.Charsets.UTF_8));
                        } else {
                            array = new JSONArray();
                        }
                        int length = array.length();
                        for (int serverIndex = 0; serverIndex < length; serverIndex++) {
                            JSONObject serverJson = array.getJSONObject(serverIndex);
                            int slot = serverJson.getInt("slot");
                            VaultStore stateVault = ServerRegistry.vault;
                            if (stateVault == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("vault");
                                throw null;
                            }
                            byte[] stateBytes = stateVault.read(ServerRegistry.stateFileName(slot));
                            // A server with no state entry is skipped and never enters the
                            // registry.
                            if (stateBytes != null) {
                                ServerKeys keys = new ServerKeys(slot);
                                VaultStateStore store = new VaultStateStore(slot);
                                Object restored;
                                try {
                                    restored = Session.Companion.restore(stateBytes, keys, store);
                                } catch (Throwable e) {
                                    restored = new Failure(e);
                                }
                                // A failed restore also skips the server, and the error is
                                // dropped.
                                if (restored instanceof Failure) {
                                    restored = null;
                                }
                                Session session = (Session) restored;
                                if (session != null) {
                                    String label = serverJson.getString("label");
                                    label.getClass();
                                    ServerState serverState = new ServerState(slot, label, keys, session, store);
                                    // The verified list is optional in the stored JSON.
                                    JSONArray names = serverJson.optJSONArray("verified");
                                    if (names != null) {
                                        int nameCount = names.length();
                                        for (int nameIndex = 0; nameIndex < nameCount; nameIndex++) {
                                            serverState.verified.add(names.getString(nameIndex));
                                        }
                                    }
                                    VaultStore historyVault = ServerRegistry.vault;
                                    if (historyVault == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("vault");
                                        throw null;
                                    }
                                    // Pending history is imported before the unread counts are
                                    // read, so channels that exist only in the imported history
                                    // also get a ChannelState below.
                                    byte[] historyBytes = historyVault.read(ServerRegistry.historyFileName(serverState.slot));
                                    if (historyBytes != null) {
                                        Object result;
                                        try {
                                            MessageDb database = ServerRegistry.getDatabase();
                                            String historyJson = new String(historyBytes, kotlin.text.Charsets.UTF_8);
                                            database.importState(serverState.slot, new JSONObject(historyJson));
                                            result = Unit.INSTANCE;
                                        } catch (Throwable th) {
                                            result = new Failure(th);
                                        }
                                        // the imported history file is only removed once it has been read successfully
                                        if (!(result instanceof Failure)) {
                                            VaultStore cleanupVault = ServerRegistry.vault;
                                            if (cleanupVault == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("vault");
                                                throw null;
                                            }
                                            cleanupVault.delete(ServerRegistry.historyFileName(serverState.slot));
                                        }
                                    }
                                    MessageDb db = ServerRegistry.getDatabase();
                                    int serverSlot = serverState.slot;
                                    HashMap unreadCounts;
                                    // Both queries run under the database lock. Every channel with
                                    // messages starts at 0 unread, then stored counts overwrite
                                    // it. For example, messages in a and b plus an unread row a=3
                                    // give {a:3, b:0}. A channel with only an unread row still
                                    // gets an entry.
                                    synchronized (db) {
                                        unreadCounts = new HashMap<>();
                                        Cursor channelCursor = db.database.rawQuery("SELECT DISTINCT channel FROM messages WHERE slot = ?",
                                                Integer.valueOf(serverSlot));
                                        try {
                                            while (channelCursor.moveToNext()) {
                                                unreadCounts.put(channelCursor.getString(0), 0);
                                            }
                                        } catch (Throwable e) {
                                            try {
                                                throw e;
                                            } finally {
                                                kotlin.io.CloseableKt.closeFinally(channelCursor, e);
                                            }
                                        }
                                        channelCursor.close();
                                        Cursor unreadCursor = db.database.rawQuery("SELECT channel, count FROM unread WHERE slot = ?",
                                                Integer.valueOf(serverSlot));
                                        try {
                                            while (unreadCursor.moveToNext()) {
                                                unreadCounts.put(unreadCursor.getString(0), unreadCursor.getInt(1));
                                            }
                                        } catch (Throwable e) {
                                            try {
                                                throw e;
                                            } finally {
                                                kotlin.io.CloseableKt.closeFinally(unreadCursor, e);
                                            }
                                        }
                                        unreadCursor.close();
                                    }
                                    for (Map.Entry entry : (Set<Map.Entry>) unreadCounts.entrySet()) {
                                        String channel = (String) entry.getKey();
                                        int unread = ((Number) entry.getValue()).intValue();
                                        ConcurrentHashMap channelStates = serverState.channelStates;
                                        ChannelState channelState = new ChannelState(unread, 6);
                                        // Each state is filled with its first page before it is
                                        // put into channelStates.
                                        ServerRegistry.loadMessages(serverState.slot, channel, channelState);
                                        channelStates.put(channel, channelState);
                                    }
                                    // Registers the server before starting its connection
                                    // thread, so the thread's publishState includes it.
                                    ServerRegistry.servers.put(slot, serverState);
                                    ServerRegistry.saveServer(serverState);
                                }
                            }
                        }
                        // Runs once after all servers are processed, even when none was restored.
                        ServerRegistry.INSTANCE.publishState();
                        StateFlow loadedFlag = ServerRegistry.loadedFlag;
                        loadedFlag.getClass();
                        loadedFlag.setValue(null, Boolean.TRUE);
                        return Unit.INSTANCE;
                    }
                case 6:
                    return Unit.INSTANCE;
                case 7:
                    return new FloatHolder(0.0F);
                case 8:
                    {
                        String longList = "";
                        try {
                            // android.os.SystemProperties is not part of the public SDK, so it is
                            // reached through reflection.
                            Class cls = Class.forName("android.os.SystemProperties");
                            Object property = cls.getMethod("get", String.class, String.class)
                                    .invoke(cls, "ro.build.backported_fixes.alias_bitset.long_list", "");
                            property.getClass();
                            longList = (String) property;
                        } catch (Exception unused) {
                            // property not readable: treat it as empty
                        }
                        MutableBuffer backing = new MutableBuffer();
                        // parsing stops at the first entry that is not a number
                        for (String entry : (List<String>) StringsKt.split(longList, new String[]{","}, false, 0)) {
                            try {
                                backing.add(Long.valueOf(Long.parseLong(entry)));
                                continue;
                            } catch (NumberFormatException notANumber) {}
                            break;
                        }
                        MutableBuffer values = backing.build();
                        values.getClass();
                        // The parsed numbers become the 64-bit words of a BitSet, with word 0
                        // holding bits 0–63. For example, the words 5,0 set bits 0 and 2.
                        long[] words = new long[values.count()];
                        ListIterator iterator = values.listIterator(0);
                        int wordIndex = 0;
                        while (true) {
                            BufferIterator bufferIterator = (BufferIterator) iterator;
                            if (!bufferIterator.hasNext()) {
                                break;
                            }
                            words[wordIndex] = ((Number) bufferIterator.next()).longValue();
                            wordIndex++;
                        }
                        BitSet bitSet = BitSet.valueOf(words);
                        int size = bitSet.size();
                        // size() is 64 per word, so it is 0 only when no number was parsed.
                        if (size != 0) {
                            KeySet keys = new KeySet(size);
                            BackingMap backingStore = keys.backing;
                            // Tests the current bit, then jumps to the next set bit above it;
                            // nextSetBit returns -1 when none is left, which ends the loop. The
                            // MAX_VALUE check stops bit++ from overflowing.
                            for (; bit >= 0; bit++, bit = bitSet.nextSetBit(bit)) {
                                if (bitSet.get(bit)) {
                                    keys.add(bit);
                                }
                                if (bit == Integer.MAX_VALUE) {
                                    break;
                                }
                            }
                            backingStore.compact();
                            // When no bit was added, the shared EMPTY set is returned instead of
                            // the new one.
                            return backingStore.size > 0 ? keys : KeySet.EMPTY;
                        }
                        return SetsKt.emptySet();
                    }
                case 9:
                case 10:
                    return null;
                case 13:
                    {
                        long connected = ComposeOps.toColor(4279988805L);
                        long waiting = ComposeOps.toColor(4287585024L);
                        long inactive = ComposeOps.toColor(4287271841L);
                        // The three converted values are passed to StatusColors in the order
                        // connected, waiting, inactive.
                        return new StatusColors(connected, waiting, inactive);
                    }
                case 14:
                    return new StateList();
                case 15:
                    return UniffiLib.createCleaner();
                default:
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public StartupTask(byte kind) {
        this.kind = kind;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
