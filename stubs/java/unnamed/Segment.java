package unnamed;

/** Stand-in for Compose's AnnotatedString: its text. */
public final class Segment {
    public final String text;

    public Segment(String text) {
        this.text = text;
    }
}
