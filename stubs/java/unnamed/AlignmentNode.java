package unnamed;

/** Stand-in for foundation's WrapContentNode: its alignment of the content in the free space. */
public class AlignmentNode extends ModifierNode {
    public BinaryFunction alignment;
}
