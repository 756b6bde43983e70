package unnamed;

/** Stands in for kotlinx.coroutines.CoroutineStart. LAZY and ATOMIC start as DEFAULT does here. */
public enum StartMode {
    DEFAULT, LAZY, ATOMIC, UNDISPATCHED
}
