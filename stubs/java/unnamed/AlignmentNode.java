package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for foundation's WrapContentNode: its alignment of the content in the free space. */
public class AlignmentNode extends ModifierNode {
    public Function2 alignment;
}
