package unnamed;

/** The scanner's camera permission request. */
public final class ScanMode {
    public final ResultLauncher launcher;

    public ScanMode(ResultLauncher launcher) {
        this.launcher = launcher;
    }
}
