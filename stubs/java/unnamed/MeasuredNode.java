package unnamed;

/** Stand-in for Compose's Placeable: its measured size and the position it was placed at. */
public class MeasuredNode {
    public int width;
    public int height;
    public int x;
    public int y;

    public MeasuredNode(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
