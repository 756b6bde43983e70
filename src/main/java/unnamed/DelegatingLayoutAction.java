/*
 * Holds one of two single-argument actions, chosen by kind, which the constructor sets: kind 0
 * places measured children and kind 1 decides whether focus may move. Both constructors store
 * their arguments in the same five generic fields, and invoke casts them back according to kind,
 * so each field's type depends on which constructor ran. The placement action returns Unit; the
 * focus action returns a Boolean that may be null.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
public final class DelegatingLayoutAction implements Function1 {
    /**
     * The placement constructor sets 0 and the focus constructor sets 1; any value other than 0
     * takes the focus path.
     */
    public final byte kind;
    public final Object source;
    public final Object target;
    public final Object extra;
    /**
     * Holds the cross-axis offset for placement, or the focus mode for the focus check.
     */
    public final int index;
    public final Object payload;

    /**
     * Focus constructor; it sets kind 1.
     */
    public DelegatingLayoutAction(
        final FocusNode thisNode, 
        final FocusNode focusedChild, 
        final Bounds rect, 
        final int mode, 
        final FocusDirection direction
    ) {
        this.kind = 1;
        this.source = thisNode;
        this.target = focusedChild;
        this.extra = rect;
        this.index = mode;
        this.payload = direction;
    }

    @Override
    public final Object invoke(Object p1) {
        byte kind = this.kind;
        Boolean result = null;
        Object payload = this.payload;
        int index = this.index;
        Object extra = this.extra;
        Object target = this.target;
        Object source = this.source;

        switch (kind) {
            case 0: {
                MeasureChild[] placeables = (MeasureChild[])source;
                LayoutResult rowColumnMeasureHelperResult = (LayoutResult)target;
                MeasureContext measureScope = (MeasureContext)extra;
                int[] mainAxisPositions = (int[])payload;
                
                PlacementContext placementScope = (PlacementContext)p1;

                // childIndex pairs each child with the same slot in mainAxisPositions, so that array
                // must be at least as long as placeables.
                int childIndex = 0;
                for (MeasureChild placeable : placeables) {
                    int nextIndex = childIndex + 1;

                    placeable.getClass();
                    // Parent data is used only when it is a LayoutDataHolder; anything else,
                    // including null, falls back to the shared arranger.
                    Object parentData = placeable.getParentData();
                    LayoutDataHolder flexParentData;
                    if (parentData instanceof LayoutDataHolder) {
                        flexParentData = (LayoutDataHolder)parentData;
                    } else {
                        flexParentData = null;
                    }

                    Direction layoutDirection = measureScope.getLayoutDirection();
                    LayoutInfo layoutInfo;
                    if (flexParentData != null) {
                        layoutInfo = flexParentData.layoutInfo;
                    } else {
                        layoutInfo = null;
                    }

                    int crossAxis;
                    if (layoutInfo != null) {
                        // A child's own layout info overrides the result's arranger for that
                        // child's cross-axis position.
                        crossAxis = layoutInfo.arranger.arrange(
                            placeable.index, 
                            index, 
                            layoutDirection
                        );
                    } else {
                        crossAxis = rowColumnMeasureHelperResult.arranger.arrange(
                            placeable.index, 
                            index, 
                            layoutDirection
                        );
                    }

                    // Places the child at the computed cross-axis position and at its entry in
                    // mainAxisPositions.
                    PlacementContext.place(placementScope, placeable, crossAxis, mainAxisPositions[childIndex]);
                    childIndex = nextIndex;
                }

                return Unit.INSTANCE;
            }
            default: {
                FocusNode thisNode = (FocusNode)source;
                FocusNode focusedChild = (FocusNode)target;
                Bounds rect = ((Bounds)extra);
                FocusDirection direction = ((FocusDirection)payload);
                
                ActiveCheck activeCheck = (ActiveCheck)p1;
                // Finds the focus owner through the root of the focused child's node chain, cast
                // to AndroidOwner.
                Object focusOwner = ((AndroidOwner) NodeChainUtils.findRoot(focusedChild)).getFocusOwner();

                // If this node is not the active focus target, the result is TRUE and canMove is
                // never checked.
                if (thisNode != ((FocusOwnerImpl) focusOwner).activeFocusTarget()) {
                    result = Boolean.TRUE;
                } else {
                    boolean canMove = ThemeColors.canMove(
                        index, 
                        direction, 
                        focusedChild, 
                        rect
                    );

                    // If canMove is true, the result is TRUE. If canMove is false, the result is
                    // FALSE when the check is inactive and null when it is active. With
                    // AlwaysInactiveCheck the result is never null.
                    if (canMove || !activeCheck.isActive()) {
                        result = canMove;
                    }
                }

                return result;
            }
        }
    }

    /**
     * Placement constructor; it sets kind 0.
     */
    public DelegatingLayoutAction(
        final MeasureChild[] placeables, 
        final LayoutResult measureResult, 
        final int crossAxisOffset, 
        final MeasureContext measureScope,
        final int[] mainAxisPositions
    ) {
        this.kind = 0;
        this.source = placeables;
        this.target = measureResult;
        this.index = crossAxisOffset;
        this.extra = measureScope;
        this.payload = mainAxisPositions;
    }
}
