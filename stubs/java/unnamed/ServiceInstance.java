package unnamed;

/** Stands in for a service that kotlinx.coroutines' service loader instantiates. */
public interface ServiceInstance {
}
