package unnamed;

/** Stands in for kotlinx.coroutines.flow.SharingCommand. */
public enum Phase {
    START, STOP, STOP_AND_RESET_REPLAY_CACHE
}
