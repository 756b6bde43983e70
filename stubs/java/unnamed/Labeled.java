package unnamed;

/** Stand-in for something with a label. */
public class Labeled {
    public String label;
}
