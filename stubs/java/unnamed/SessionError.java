package unnamed;

/** Stand-in for CameraX's SessionConfig.SessionError. */
public enum SessionError {
    SESSION_ERROR_SURFACE_NEEDS_RESET,
    SESSION_ERROR_UNKNOWN
}
