package unnamed;

/** A route on the app's back stack (AddServer, JoinChannel, OpenChat). */
public interface UiIntent {
}
