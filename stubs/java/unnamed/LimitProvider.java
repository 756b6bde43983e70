package unnamed;

/** Stand-in for the provider of a selectable's id. */
public interface LimitProvider extends Factory {
}
