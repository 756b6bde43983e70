package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/** Stand-in for the content type lambda of foundation's items(list) (kind 1), with its default: no content type. */
public final class KeyProvider implements Function1 {
    public final List list;
    public final byte kind;

    public KeyProvider(List list, byte kind) {
        this.list = list;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        return null;
    }
}
