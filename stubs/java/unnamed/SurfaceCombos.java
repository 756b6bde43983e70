package unnamed;

import java.util.Collections;
import java.util.List;
import kotlin.Lazy;

/** Stand-in for CameraX's extra supported surface combinations: the cached list, and a pair of PRIV surfaces. */
public final class SurfaceCombos {
    public static final Lazy cached = new LazyValue(new LocalProviderDefault((byte) 26));

    public static List<SurfaceSet> pair(SurfaceSize first, SurfaceSize second) {
        SurfaceSet set = new SurfaceSet();
        set.add(SurfaceSpec.of(SurfaceFormat.PRIV, first, SurfaceDefaults.defaultOption));
        set.add(SurfaceSpec.of(SurfaceFormat.PRIV, second, SurfaceDefaults.defaultOption));
        return Collections.singletonList(set);
    }
}
