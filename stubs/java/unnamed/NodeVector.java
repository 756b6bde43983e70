package unnamed;

import java.util.ArrayList;

/** Stand-in for Compose's MutableVector of modifier nodes. */
public final class NodeVector extends ArrayList<ModifierNode> {
    public NodeVector(ModifierNode[] initial) {
        super(initial.length);
    }
}
