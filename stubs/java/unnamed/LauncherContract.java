package unnamed;

/** Stand-in for AndroidX ActivityResultContracts; kind 20 is RequestPermission (a permission name in, whether it was granted out). */
public final class LauncherContract {
    public final int kind;

    public LauncherContract(int kind) {
        this.kind = kind;
    }
}
