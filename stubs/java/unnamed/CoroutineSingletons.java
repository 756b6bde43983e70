package unnamed;

/** Stands in for kotlin.coroutines.intrinsics.CoroutineSingletons: COROUTINE_SUSPENDED is what a suspending call returns when it suspended. */
public enum CoroutineSingletons {
    COROUTINE_SUSPENDED, UNDECIDED, RESUMED
}
