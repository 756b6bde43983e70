package unnamed;

/** Stand-in for Compose's SaverScope. */
public interface SaveScope {
    boolean canBeSaved(Object value);
}
