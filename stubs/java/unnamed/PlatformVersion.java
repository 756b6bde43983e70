package unnamed;

/** Stands in for kotlinx.coroutines' Android API level probe. */
public final class PlatformVersion {
    private PlatformVersion() {
    }

    public static final Integer apiLevel = android.os.Build.VERSION.SDK_INT;
}
