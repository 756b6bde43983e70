package unnamed;

/** Stand-in for Compose's SolidColor brush: its colour, where 16 is Color.Unspecified. */
public final class CommandState {
    public final long code;

    public CommandState(long code) {
        this.code = code;
    }
}
