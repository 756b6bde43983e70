package unnamed;

/**
 * Supplies a PlaceableResult for an alignment and vertical arrangement pair, remembered across
 * recompositions unless the pair is the centre/default one.
 */
public abstract class StateHolders {

    public static final PlaceableResult defaultState = new PlaceableResult(Arrangements.start, SharedConstants.alignTop);

    public static final PlaceableResult rememberState(
            final SpacedArrangement alignment,
            final VerticalAlignment verticalArrangement,
            Composer composer,
            final int i
    ) {
        // The centre/default pair returns the shared instance without using a remembered slot. The
        // empty group keeps the group structure balanced with the other branch.
        if (alignment.equals(Arrangements.start) && PaddingModifiers.areEqual(verticalArrangement, SharedConstants.alignTop)) {
            composer.startGroup(-1073830487);
            composer.endGroup(false);
            return defaultState;
        }

        composer.startGroup(-1073779616);

        // With bits 1–2 of i equal to 4 a rebuild is forced. When bits 1–3 hold 2, 4 or 6 the
        // composer is not asked. For example, i = 4 counts as changed without comparing.
        boolean changed = (
                ((i & 14) ^ 6) > 4 && composer.changed(alignment)
                    || (i & 6) == 4
        );

        // The same rule for the arrangement, one field higher: bits 4–5 equal to 32 force a
        // rebuild.
        changed |= (
                ((i & 112) ^ 48) > 32 && composer.changed(verticalArrangement)
                    || (i & 48) == 32
        );

        Object obj = composer.rememberedValue();
        if (changed || obj == ComposerEmpty.EMPTY) {
            obj = new PlaceableResult(alignment, verticalArrangement);
            composer.updateRememberedValue(obj);
        }

        PlaceableResult noneState = (PlaceableResult)obj;
        composer.endGroup(false);
        return noneState;
    }
}
