package unnamed;

import kotlin.jvm.functions.Function1;

/** Stands in for kotlinx.coroutines.channels.BufferedChannel, as far as the files reach into it: its onUndeliveredElement. */
public class BufferedQueue {
    public final Function1 onDrop;

    public BufferedQueue(Function1 onDrop) {
        this.onDrop = onDrop;
    }
}
