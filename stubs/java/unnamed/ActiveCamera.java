package unnamed;

/** Stand-in for camera2-pipe's ActiveCamera. */
public final class ActiveCamera {
}
