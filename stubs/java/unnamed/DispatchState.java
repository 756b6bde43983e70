package unnamed;

/** Stand-in for pointerInteropFilter's DispatchToViewState. */
public enum DispatchState {
    Unknown,
    Dispatching,
    NotDispatching
}
