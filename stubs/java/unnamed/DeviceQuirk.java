package unnamed;

/**
 * Stand-in for CameraX's device quirk marker (androidx.camera.core.impl.Quirk): a type that names
 * a known fault of one camera device; it carries no members.
 */
public interface DeviceQuirk {}
