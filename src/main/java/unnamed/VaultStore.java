/*
 * Stores named byte records as files in one directory. All three methods are synchronized on the
 * store, so a read never runs while a write is under way.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;

/** The app's vault: named records, one file each, under one directory. */
public final class VaultStore {
    private final File dir;

    public VaultStore(File dir) {
        this.dir = dir;
    }

    /** Writes the whole record at once: a temp file, synced, then renamed over the old one. */
    public synchronized void write(byte[] data, String name) {
        dir.mkdirs();
        // The temporary file is the record's name plus ".tmp" in the same directory, so the rename
        // stays within that directory.
        File tmp = new File(dir, name + ".tmp");
        try (FileOutputStream out = new FileOutputStream(tmp)) {
            out.write(data);
            // sync forces the bytes to disk before the rename makes them visible under the
            // record's name.
            out.getFD().sync();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        if (!tmp.renameTo(new File(dir, name))) {
            throw new UncheckedIOException(new IOException("Could not write " + name));
        }
    }

    /** The record's bytes, or null when there is no such record. */
    public synchronized byte[] read(String name) {
        File file = new File(dir, name);
        try {
            // A directory with the record's name also reads as no record, returning null.
            return file.isFile() ? Files.readAllBytes(file.toPath()) : null;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public synchronized void delete(String name) {
        // The result of delete is ignored, so deleting a record that does not exist does nothing.
        new File(dir, name).delete();
    }
}
