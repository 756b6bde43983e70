package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Supplies a PlaceableResult for a horizontal arrangement and vertical alignment pair, remembered
 * across recompositions unless the pair is the centre/default one.
 */
public abstract class StateHolders {

    public static final PlaceableResult defaultState = new PlaceableResult(Arrangements.start, SharedConstants.alignTop);

    public static final PlaceableResult rememberState(
            final SpacedArrangement horizontalArrangement,
            final VerticalAlignment verticalAlignment,
            Composer composer,
            final int changed
    ) {
        // The centre/default pair returns the shared instance without using a remembered slot. The
        // empty group keeps the group structure balanced with the other branch.
        if (horizontalArrangement.equals(Arrangements.start) && Intrinsics.areEqual(verticalAlignment, SharedConstants.alignTop)) {
            composer.startGroup(-1073830487);
            composer.endGroup(false);
            return defaultState;
        }

        composer.startGroup(-1073779616);

        // With bits 1–2 of changed equal to 4 a rebuild is forced. When bits 1–3 hold 2, 4 or 6 the
        // composer is not asked. For example, changed = 4 counts as changed without comparing.
        boolean rebuild = (
                ((changed & 14) ^ 6) > 4 && composer.changed(horizontalArrangement)
                    || (changed & 6) == 4
        );

        // The same rule for the alignment, one field higher: bits 4–5 equal to 32 force a
        // rebuild.
        rebuild |= (
                ((changed & 112) ^ 48) > 32 && composer.changed(verticalAlignment)
                    || (changed & 48) == 32
        );

        Object remembered = composer.rememberedValue();
        if (rebuild || remembered == ComposerEmpty.EMPTY) {
            remembered = new PlaceableResult(horizontalArrangement, verticalAlignment);
            composer.updateRememberedValue(remembered);
        }

        PlaceableResult policy = (PlaceableResult)remembered;
        composer.endGroup(false);
        return policy;
    }
}
