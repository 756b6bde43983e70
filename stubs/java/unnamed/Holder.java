package unnamed;

/** Stand-in for what a HolderProvider holds (unidentified). */
public class Holder {
}
