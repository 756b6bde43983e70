package unnamed;

/** Stand-in for the marker Compose UI leaves in a slot id list where a precomposed slot was. */
public final class Sentinels {
    public static final Object PLACEHOLDER = new Object();
}
