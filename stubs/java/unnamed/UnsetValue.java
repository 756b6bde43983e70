package unnamed;

/** Stand-in for Compose's DisposableEffectScope, the receiver of a DisposableEffect's effect. */
public final class UnsetValue {
    public static final UnsetValue INSTANCE = new UnsetValue();
}
