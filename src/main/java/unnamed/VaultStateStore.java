/*
 * Saves one slot's engine state by writing the given bytes as a single record in
 * ServerRegistry.vault, which must be set before save is called.
 */
package unnamed;

import com.evrilix.engine.StateStore;

/** Keeps this server slot's engine state in the vault, as record server-<slot>.state. */
public final class VaultStateStore implements StateStore {
    public final int slot;

    public VaultStateStore(int slot) {
        this.slot = slot;
    }

    @Override
    public void save(byte[] state) {
        ServerRegistry.vault.write(state, ServerRegistry.stateFileName(slot));
    }
}
