/*
 * Holds one shared LocalValue default, built once when the class loads.
 */
package unnamed;

public abstract class Defaults {
    public static final LocalValue DEFAULT;

    static {
        DEFAULT = new LocalValue(new LocalProviderDefault((byte) 0), (byte) 1);
    }
}
