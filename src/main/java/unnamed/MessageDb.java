/*
 * Stores every channel's messages in one SQLite file, messages.db, in the given directory. The
 * constructor creates the tables and the index when they are absent; insert gives each message its
 * row id as its sequence, and loadPage reads pages back by that sequence. importState bulk-loads a
 * history in one transaction, and updateUnread keeps one count per channel through the unread
 * table's key.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The messages of every channel, on this phone: tables messages (one row a message; its id is the
 * message's sequence) and unread (one count per channel). Multi-statement work locks this object.
 */
public final class MessageDb {
    public final Database database;

    public MessageDb(File dir, VaultStore vault) {
        // Creates the directory first, because opening a database file fails when its parent is
        // missing.
        dir.mkdirs();
        database = new Database(SQLiteDatabase.openOrCreateDatabase(new File(dir, "messages.db"), null));
        // IF NOT EXISTS lets the constructor run on every start without touching existing data.
        database.db.execSQL("CREATE TABLE IF NOT EXISTS messages (id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " slot INTEGER NOT NULL, channel TEXT NOT NULL, own INTEGER NOT NULL, sender TEXT NOT NULL,"
                + " text TEXT NOT NULL, timestamp INTEGER NOT NULL, unreadable INTEGER NOT NULL)");
        // The index matches loadPage's filter on slot and channel and its ordering by id.
        database.db.execSQL("CREATE INDEX IF NOT EXISTS messages_by_channel ON messages (slot, channel, id)");
        database.db.execSQL("CREATE TABLE IF NOT EXISTS unread (slot INTEGER NOT NULL, channel TEXT NOT NULL,"
                + " count INTEGER NOT NULL, PRIMARY KEY (slot, channel))");
    }

    /** The newest 200 messages of the channel older than beforeSequence, oldest first. */
    public MessagePage loadPage(long beforeSequence, int slot, String channel) {
        List<MessageItem> rows = new ArrayList<>();
        // Fetches one row more than a page; 201 rows back means at least one older message lies
        // beyond the page. Arguments are bound as text, and the integer column affinity makes
        // SQLite compare them numerically.
        try (Cursor c = database.rawQuery("SELECT id, own, sender, text, timestamp, unreadable FROM messages"
                + " WHERE slot = ? AND channel = ? AND id < ? ORDER BY id DESC LIMIT 201", slot, channel, beforeSequence)) {
            while (c.moveToNext()) {
                rows.add(new MessageItem(c.getLong(0), c.getInt(1) != 0, c.getString(2), c.getString(3), c.getLong(4), c.getInt(5) != 0));
            }
        }
        MessagePage page = new MessagePage(rows.size());
        // Rows arrive newest first, so the first 200 are the newest, and reversing gives oldest
        // first; e.g. with 250 older messages the page holds the newest 200 of them and count() is
        // 201.
        page.addAll(rows.subList(0, Math.min(200, rows.size())));
        Collections.reverse(page);
        return page;
    }

    /** Stores the message and returns it with the sequence it was given. */
    public MessageItem insert(int slot, String channel, MessageItem item) {
        ContentValues values = new ContentValues();
        values.put("slot", slot);
        values.put("channel", channel);
        values.put("own", item.own ? 1 : 0);
        values.put("sender", item.sender);
        values.put("text", item.text);
        values.put("timestamp", item.timestamp);
        values.put("unreadable", item.unreadable ? 1 : 0);
        // The id column is left unset, so AUTOINCREMENT assigns an id larger than any used before
        // in this table, which is the order loadPage sorts by. A failed insert throws instead of
        // returning -1.
        long id = database.db.insertOrThrow("messages", null, values);
        return new MessageItem(id, item.own, item.sender, item.text, item.timestamp, item.unreadable);
    }

    public void updateUnread(String channel, int slot, int count) {
        // INSERT OR REPLACE over the (slot, channel) key overwrites any earlier count, so a
        // channel has at most one row; the parameters come channel first but bind slot first.
        database.execSQL("INSERT OR REPLACE INTO unread (slot, channel, count) VALUES (?, ?, ?)", new Object[]{slot, channel, count});
    }

    /** Adds a history record: for each channel id, its messages oldest first (own, sender, text, timestamp, unreadable). */
    public synchronized void importState(int slot, JSONObject history) {
        // The lock and the transaction make the import all or nothing: endTransaction without
        // setTransactionSuccessful rolls every insert back.
        database.db.beginTransaction();
        try {
            for (Iterator<String> it = history.keys(); it.hasNext(); ) {
                String channel = it.next();
                JSONArray messages = history.getJSONArray(channel);
                for (int i = 0; i < messages.length(); i++) {
                    JSONObject m = messages.getJSONObject(i);
                    // Only timestamp is required, and a message without it throws JSONException;
                    // the other fields default to false or empty text, and insert replaces the 0
                    // sequence.
                    insert(slot, channel, new MessageItem(0L, m.optBoolean("own"), m.optString("sender"), m.optString("text"),
                            m.getLong("timestamp"), m.optBoolean("unreadable")));
                }
            }
            database.db.setTransactionSuccessful();
        } catch (org.json.JSONException e) {
            // Parse errors leave as IllegalArgumentException, and the finally block still rolls
            // the transaction back.
            throw new IllegalArgumentException(e);
        } finally {
            database.db.endTransaction();
        }
    }

    /** The platform database, with its arguments bound as the app's statements pass them. */
    public static final class Database {
        public final SQLiteDatabase db;

        Database(SQLiteDatabase db) {
            this.db = db;
        }

        public void execSQL(String sql, Object[] args) {
            // Arguments go to the platform execSQL as given, keeping their own types.
            db.execSQL(sql, args);
        }

        public Cursor rawQuery(String sql, Object... args) {
            // Every argument becomes text through String.valueOf, so a null argument binds as the
            // text null, not SQL NULL.
            String[] texts = new String[args.length];
            for (int i = 0; i < args.length; i++) {
                texts[i] = String.valueOf(args[i]);
            }
            return db.rawQuery(sql, texts);
        }
    }
}
