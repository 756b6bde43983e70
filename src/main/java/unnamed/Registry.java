package unnamed;

import java.util.Map;

/**
 * create and get take string keys; contains checks values.
 */
public interface Registry {
    RegistryEntry create(Factory factory, String key);

    boolean contains(Object value);

    Map entries();

    Object get(String key);
}
