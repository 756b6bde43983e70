package unnamed;

/** Stand-in for foundation's ScrollScope.scrollBy(pixels): returns the pixels consumed. */
public interface FloatFunction {
    float apply(float value);
}
