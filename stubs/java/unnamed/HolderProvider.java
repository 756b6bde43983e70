package unnamed;

/** Stand-in for a provider of a Holder (unidentified). */
public interface HolderProvider {
    Holder getHolder();
}
