package unnamed;

import java.util.Map;

/** Stands in for kotlin.collections.MapsKt.toMap(Iterable<Pair>): an insertion-ordered map. */
public final class Maps {
    private Maps() {
    }

    public static Map fromPairs(Iterable pairs) {
        return kotlin.collections.MapsKt.toMap(pairs);
    }
}
