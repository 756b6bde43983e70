package unnamed;

/** Stand-in for the host a ScreenFragment node belongs to (unidentified). */
public class ScreenHost {
}
