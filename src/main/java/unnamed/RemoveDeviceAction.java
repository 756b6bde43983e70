/*
 * Asks the server with the given id to remove a device. When the job finishes, it clears the
 * pending confirmation and bumps a counter so that the device list loads again.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** Removes a device from the server (operator), then closes the confirmation and reloads the list. */
public final class RemoveDeviceAction implements Function0 {
    private final ActionHandler runner;
    private final MutableState pending;
    private final ResultHolder counter;
    private final Contact server;
    private final String device;

    public RemoveDeviceAction(ActionHandler runner, MutableState pending, ResultHolder counter, Contact server, String device) {
        this.runner = runner;
        this.pending = pending;
        this.counter = counter;
        this.server = server;
        this.device = device;
    }

    @Override
    public Object invoke() {
        // The done step runs after removeDevice: pending becomes null, which closes the
        // confirmation, and counter rises by one.
        runner.launch(Jobs.done(() -> {
            pending.setValue(null);
            counter.setIntValue(counter.getIntValue() + 1);
        }), Jobs.onServer(server.id, s -> {
            // The device string is passed to the server as given; the job returns null because
            // nothing is read from it.
            s.removeDevice(device);
            return null;
        }));
        return kotlin.Unit.INSTANCE;
    }
}
