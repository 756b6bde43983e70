package unnamed;

/** Stand-in for an owner of completion handlers (unidentified). */
public final class HandlerOwner {
    public final java.util.List<Object> handlers = new java.util.ArrayList<>();
}
