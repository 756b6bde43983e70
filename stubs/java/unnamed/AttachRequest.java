package unnamed;

/** Stand-in for an interop attach request: what to attach and the registry it goes into. */
public final class AttachRequest {
    public Object payload;
    public InteropRegistry registry = new InteropRegistry();
}
