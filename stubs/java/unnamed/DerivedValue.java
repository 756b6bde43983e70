package unnamed;

/** Stand-in for Compose's DerivedState: a state computed from other states. */
public interface DerivedValue extends StateValue {
}
