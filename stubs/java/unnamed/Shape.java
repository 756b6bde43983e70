package unnamed;

/** Stand-in for Compose's Shape: a rectangle, or a rectangle with rounded corners of a radius in dp. */
public class Shape {
    public final float radius;

    public Shape(float radius) {
        this.radius = radius;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Shape && ((Shape) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(radius);
    }
}
