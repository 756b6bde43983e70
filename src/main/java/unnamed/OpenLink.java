package unnamed;

/** The request to open a link (text) the app was given. */
public final class OpenLink implements UiIntent {
    public final String text;

    public OpenLink(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof OpenLink && text.equals(((OpenLink) other).text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        return "OpenLink(text=" + text + ")";
    }
}
