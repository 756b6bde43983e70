package unnamed;

/** Stands in for kotlin.KotlinNothingValueException: thrown where a call that never returns has returned. */
public final class CallFailedException extends RuntimeException {
}
