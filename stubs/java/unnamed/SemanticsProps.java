package unnamed;

/** Stand-in for Compose's SemanticsPropertiesKt: the role setter. */
public final class SemanticsProps {
    public static final PropertyRef[] properties = new PropertyRef[0];

    public static void setType(SemanticsReceiver receiver, int role) {
        receiver.set(SemanticsKeys.role, new RoleValue(role));
    }
}
