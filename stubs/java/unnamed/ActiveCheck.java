package unnamed;

/** Stand-in for Compose's BeyondBoundsScope: whether there is more content. */
public interface ActiveCheck {
    boolean isActive();
}
