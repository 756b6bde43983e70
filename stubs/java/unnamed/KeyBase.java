package unnamed;

/** Stand-in for the base of value keys such as IntKey (unidentified). */
public abstract class KeyBase {
}
