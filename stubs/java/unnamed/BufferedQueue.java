package unnamed;

/** Stands in for kotlinx.coroutines.channels.BufferedChannel, as far as the files reach into it: its onUndeliveredElement. */
public class BufferedQueue {
    public final ResultCallback onDrop;

    public BufferedQueue(ResultCallback onDrop) {
        this.onDrop = onDrop;
    }
}
