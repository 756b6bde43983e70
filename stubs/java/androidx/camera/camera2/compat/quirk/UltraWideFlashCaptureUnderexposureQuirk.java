package androidx.camera.camera2.compat.quirk;

import unnamed.DeviceQuirk;

/** Stand-in for CameraX's UltraWideFlashCaptureUnderexposureQuirk marker. */
public final class UltraWideFlashCaptureUnderexposureQuirk implements DeviceQuirk {
}
