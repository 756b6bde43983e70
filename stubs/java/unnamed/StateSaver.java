package unnamed;

/** Stand-in for Compose's Saver: combine saves a value, mapValue restores it. */
public interface StateSaver {
    Object mapValue(Object value);

    Object combine(SaveScope scope, Object value);
}
