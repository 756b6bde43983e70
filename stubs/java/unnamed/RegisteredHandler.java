package unnamed;

/** Stand-in for a handler registered with a draggable element. */
public final class RegisteredHandler {
}
