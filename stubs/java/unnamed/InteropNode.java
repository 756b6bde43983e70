package unnamed;

/** Stand-in for Compose UI's interop node (pointerInteropFilter): what is attached, and the dispatch state. */
public final class InteropNode {
    public Object attached;
    public DispatchState dispatchState = DispatchState.Unknown;

    public static void attach(InteropNode node, Object payload) {
        node.attached = payload;
    }
}
