package unnamed;

public abstract class Defaults {
    public static final LocalValue DEFAULT;

    static {
        LocalProviderDefault factory = new LocalProviderDefault((byte) 0);
        // DEFAULT is built once, when this class is first initialised.
        DEFAULT = new LocalValue(factory, (byte) 1);
    }
}
