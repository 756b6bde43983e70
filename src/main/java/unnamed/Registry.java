/*
 * Stores entries under string keys, each created from a factory; supports lookup, membership tests
 * and listing.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function0;

public interface Registry {
    RegistryEntry create(Function0 factory, String key);

    boolean contains(Object value);

    Map entries();

    Object get(String key);
}
