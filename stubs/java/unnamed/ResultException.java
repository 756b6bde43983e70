package unnamed;

/** Stand-in for the checked failure of a ResultListener (unidentified). */
public class ResultException extends Exception {
    public ResultException(String message) {
        super(message);
    }
}
