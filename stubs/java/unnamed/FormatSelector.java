package unnamed;

/** Stand-in for CameraX's format filter of a camera (the OPPO RAW_SENSOR quirk). */
public final class FormatSelector {
    public CameraInfoSource cameraInfo;
}
