package unnamed;

/** Stand-in for Compose UI's materializeModifier: modifiers here carry no composed parts, so the chain is used as it is. */
public final class CoreSupport {
    private CoreSupport() {
    }

    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return modifier;
    }
}
