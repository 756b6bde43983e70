package unnamed;

/** Stand-in for Compose's AnimationState that an animated scroll carries on with. */
public final class AnimationHandle {
    public final float value;
    public final float velocity;

    public AnimationHandle(float value, float velocity) {
        this.value = value;
        this.velocity = velocity;
    }
}
