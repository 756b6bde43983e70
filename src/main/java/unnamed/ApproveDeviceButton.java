/*
 * Draws the button; a tap approves the device on its server in the background and then refreshes
 * that server's owned channels.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** A waiting device's Approve button. */
public final class ApproveDeviceButton implements Function2 {
    private final ActionHandler runner;
    private final Contact server;
    private final String device;

    public ApproveDeviceButton(ActionHandler runner, Contact server, String device, byte kind, boolean unused) {
        this.runner = runner;
        this.server = server;
        this.device = device;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Texts.primaryButton("Approve", null, !runner.isActive(), () -> {
            // onDone is null, so a success shows nothing, while a failure still ends up in
            // runner.error.
            runner.launch(null, Jobs.onServer(server.id, s -> {
                s.approveDevice(device);
                // The server is looked up again by id after approving instead of reusing s.
                ServerRegistry.refreshOwnedChannels(ServerRegistry.getServer(server.id));
                return null;
            }));
            return kotlin.Unit.INSTANCE;
        }, (Composer) composer, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
