/*
 * Tears down one server from this device as a single background job. The job runs leaveServer,
 * stops the local state, removes every channel and deletes the state and history files. It then
 * destroys the keys and saves the server list. When the job is done, the confirmation closes and
 * onDismiss leaves the screen.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Removes the server from this phone: the server is told to forget it, its connection stops, and its
 * identity, keys and history here are destroyed; then the screen closes.
 */
public final class RemoveServerAction implements Function0 {
    private final ActionHandler runner;
    private final Function0 onDismiss;
    private final MutableState confirm;
    private final Contact server;

    public RemoveServerAction(ActionHandler runner, Function0 onDismiss, MutableState confirm, Contact server, byte kind) {
        this.runner = runner;
        this.onDismiss = onDismiss;
        this.confirm = confirm;
        this.server = server;
    }

    @Override
    public Object invoke() {
        // The slot is read once, so the job and the registry calls all use the same id.
        int slot = server.id;
        runner.launch(Jobs.done(() -> {
            confirm.setValue(Boolean.FALSE);
            onDismiss.invoke();
        }), Jobs.onServer(slot, s -> {
            // The server is told first, while the local session and keys still exist, and only
            // then is local state removed.
            s.leaveServer();
            ServerState state = ServerRegistry.getServer(slot);
            state.stopped = true;
            // The keys are copied into an array first, so the loop walks a fixed snapshot even if
            // removeChannel changes channelStates.
            for (Object channel : state.channelStates.keySet().toArray()) ServerRegistry.removeChannel(slot, (String) channel);
            ServerRegistry.servers.remove(slot);
            ServerRegistry.vault.delete(ServerRegistry.stateFileName(slot));
            ServerRegistry.vault.delete(ServerRegistry.historyFileName(slot));
            state.keys.destroy();
            // The list is saved last, after servers.remove, so the saved list no longer holds this
            // slot.
            ServerRegistry.saveServers();
            return null;
        }));
        return kotlin.Unit.INSTANCE;
    }
}
