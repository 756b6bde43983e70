package unnamed;

/** Stand-in for a merged Runnable class (kind selects the body; the bodies are unidentified). */
public final class TaggedRunnable implements Runnable {
    public final Object target;
    public final byte kind;

    public TaggedRunnable(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
