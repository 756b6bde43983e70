package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Compose's CompositionLocalMap: the locals provided at a point of the composition. */
public final class ProxyMap {
    public static final ProxyMap EMPTY = new ProxyMap(new HashMap<>());

    private final Map<CompositionLocal, Object> values;

    private ProxyMap(Map<CompositionLocal, Object> values) {
        this.values = values;
    }

    public ProxyMap plus(ProvidedValue[] provided) {
        Map<CompositionLocal, Object> map = new HashMap<>(values);
        for (ProvidedValue p : provided) map.put(p.local, p.value);
        return new ProxyMap(map);
    }

    public Object get(CompositionLocal local) {
        return values.containsKey(local) ? values.get(local) : local.defaultValue();
    }
}
