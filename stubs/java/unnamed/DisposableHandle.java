package unnamed;

/** Stands in for kotlinx.coroutines.DisposableHandle; NONE is NonDisposableHandle. */
public interface DisposableHandle {
    DisposableHandle NONE = () -> {
    };

    void dispose();
}
