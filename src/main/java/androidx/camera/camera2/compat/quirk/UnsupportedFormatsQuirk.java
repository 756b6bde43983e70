/*
 * An empty marker type that implements DeviceQuirk and has no members.
 */
package androidx.camera.camera2.compat.quirk;

import unnamed.DeviceQuirk;

public final class UnsupportedFormatsQuirk implements DeviceQuirk {}
