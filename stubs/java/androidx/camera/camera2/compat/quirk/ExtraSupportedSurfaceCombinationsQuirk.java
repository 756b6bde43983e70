package androidx.camera.camera2.compat.quirk;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import unnamed.DeviceQuirk;

/** Stand-in for CameraX's ExtraSupportedSurfaceCombinationsQuirk: the Google models and Samsung model prefixes it applies to. */
public final class ExtraSupportedSurfaceCombinationsQuirk implements DeviceQuirk {
    public static final Set<String> googleModels = new HashSet<>(Arrays.asList(
            "PIXEL 6", "PIXEL 6 PRO", "PIXEL 7", "PIXEL 7 PRO", "PIXEL 8", "PIXEL 8 PRO"));
    public static final Set<String> samsungModelPrefixes = new HashSet<>(Arrays.asList(
            "SM-S921", "SC-51E", "SCG25", "SM-S926", "SM-S928", "SC-52E", "SCG26"));
}
