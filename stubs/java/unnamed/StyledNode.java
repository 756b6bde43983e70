package unnamed;

/** Stand-in for a modifier node that reads a style composition local (unidentified). */
public class StyledNode extends ModifierNode {
    public StyleValues style;
    public StyleSnapshot styleSnapshot;
}
