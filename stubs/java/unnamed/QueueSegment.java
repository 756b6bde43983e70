package unnamed;

/** Stands in for kotlinx.coroutines.channels.ChannelSegment, as far as the files reach into it: the channel's context. */
public class QueueSegment {
    public final CoroutineContext context;

    public QueueSegment(CoroutineContext context) {
        this.context = context;
    }
}
