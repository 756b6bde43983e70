package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for CameraX's DeviceQuirks: the quirks loaded for this device (none on a host with no camera quirk). */
public final class QuirkRegistry {
    private static final QuirkRegistry INSTANCE = new QuirkRegistry(new ArrayList<>());
    public final List<DeviceQuirk> quirks;

    public QuirkRegistry(List<DeviceQuirk> quirks) {
        this.quirks = quirks;
    }

    public static QuirkRegistry getInstance() {
        return INSTANCE;
    }

    public DeviceQuirk get(Class type) {
        for (DeviceQuirk quirk : quirks) {
            if (type.isInstance(quirk)) return quirk;
        }
        return null;
    }

    public boolean contains(Class type) {
        return get(type) != null;
    }
}
