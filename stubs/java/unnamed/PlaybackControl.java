package unnamed;

/** Stand-in for foundation's MouseSelectionObserver: a selection gesture's steps by mouse. */
public interface PlaybackControl {
    void reset();

    boolean tryReposition(long position);

    boolean tryPlay(long position, PlaybackDirection adjustment, int clickCount);

    boolean tryStep(long position, PlaybackDirection adjustment);

    boolean trySeek(long position);
}
