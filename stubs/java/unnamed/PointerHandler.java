package unnamed;

/** Stands in for kotlinx.coroutines.NotCompleted: a marker. */
public interface PointerHandler {
}
