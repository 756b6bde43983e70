package unnamed;

/** Stand-in for foundation's SelectionRegistrar as the selection controller reaches it. */
public interface PlaybackDelegate {
    void reset();

    boolean tryMove(Coordinates coordinates, long position, long previous, PlaybackDirection adjustment, boolean isStart);

    void move(Coordinates coordinates, long position, PlaybackDirection adjustment, boolean isStart);

    boolean hasSelection(long selectableId);
}
