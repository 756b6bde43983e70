package unnamed;

/** Stand-in for Compose's AnimationScope of a float: the animated value, and cancel. */
public final class FlingState {
    public final MutableState value;
    public boolean running = true;

    public FlingState(float value) {
        this.value = new MutableState(value);
    }

    public void cancel() {
        running = false;
    }
}
