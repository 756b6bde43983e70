package unnamed;

/** Stand-in for CameraX's SurfaceConfig.ConfigType (the formats the surface combinations here use). */
public enum SurfaceFormat {
    PRIV,
    YUV
}
