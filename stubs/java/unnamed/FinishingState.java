package unnamed;

/** Stands in for kotlinx.coroutines.JobSupport.Finishing: a job that finished its own work and waits for its children. */
public final class FinishingState {
    public final NodeList list;

    public FinishingState(NodeList list) {
        this.list = list;
    }
}
