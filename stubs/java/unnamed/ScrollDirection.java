package unnamed;

/** Stand-in for foundation's bring-into-view request queue: the pending requests. */
public final class ScrollDirection extends java.util.ArrayList<Object> {
}
