package unnamed;

/** Stands in for kotlinx.coroutines.channels' markers (BufferedChannelKt). */
public final class QueueSymbols {
    public static final Symbol NO_VALUE = new Symbol("NO_VALUE");

    private QueueSymbols() {
    }
}
