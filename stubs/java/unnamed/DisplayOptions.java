package unnamed;

/** Stand-in for Compose UI's DialogProperties (the defaults: dismissed by back and by a tap outside). */
public final class DisplayOptions {
}
