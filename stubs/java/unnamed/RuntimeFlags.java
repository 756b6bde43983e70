package unnamed;

/** Stand-in for a Compose runtime feature flag that a composition context reads (off). */
public final class RuntimeFlags {
    public static final java.util.concurrent.atomic.AtomicBoolean featureFlag = new java.util.concurrent.atomic.AtomicBoolean(false);
}
