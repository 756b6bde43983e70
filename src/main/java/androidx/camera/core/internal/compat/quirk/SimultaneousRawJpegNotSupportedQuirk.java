/*
 * An empty marker type that implements DeviceQuirk and has no members.
 */
package androidx.camera.core.internal.compat.quirk;

import unnamed.DeviceQuirk;

public final class SimultaneousRawJpegNotSupportedQuirk implements DeviceQuirk {}
