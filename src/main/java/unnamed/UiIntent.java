package unnamed;

/** A route on the app's back stack (AddServer, JoinChannel, OpenLink). */
public interface UiIntent {
}
