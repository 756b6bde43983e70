package unnamed;

/** Stand-in for CameraX's SessionConfig.ErrorListener. */
public interface SessionErrorListener {
    void onEvent(SessionError event);
}
