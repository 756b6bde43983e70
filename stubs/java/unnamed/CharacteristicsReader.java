package unnamed;

/** Stand-in for CameraX's camera metadata: a characteristic by key. */
public interface CharacteristicsReader extends CameraInfoSource {
    Object get(android.hardware.camera2.CameraCharacteristics.Key key);
}
