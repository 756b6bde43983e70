package unnamed;

/** Stand-in for the base of ViewSettings (unidentified). */
public abstract class CoroutineUtils {
}
