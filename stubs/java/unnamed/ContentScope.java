package unnamed;

/** Stand-in for Compose's ContentDrawScope: a DrawScope that can draw the node's own content. */
public class ContentScope extends DrawingScope {
    public final Runnable content;

    public ContentScope(android.graphics.Canvas canvas, DensityInfo density, Runnable content) {
        super(canvas, density);
        this.content = content;
    }

    public void drawContent() {
        content.run();
    }
}
