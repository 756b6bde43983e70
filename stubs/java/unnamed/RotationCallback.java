package unnamed;

/** Stand-in for CameraX's RotationProvider.Listener: told the surface rotation (0 to 3). */
public interface RotationCallback {
    void onRotationChanged(int rotation);
}
