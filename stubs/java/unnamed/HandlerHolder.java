package unnamed;

/** Stand-in for pointerInteropFilter's holder of the motion event handler. */
public final class HandlerHolder {
    public Object handler;

    public Object getHandler() {
        return handler;
    }
}
