package unnamed;

/** Stands in for kotlinx.coroutines.CoroutineStart (also called j40). LAZY and ATOMIC start as DEFAULT does here. */
public enum StartMode {
    DEFAULT, LAZY, ATOMIC, UNDISPATCHED
}
