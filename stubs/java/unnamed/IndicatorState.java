package unnamed;

/** Stand-in for an indicator's two activity states (unidentified). */
public final class IndicatorState {
    public final MutableState primaryActive = new MutableState(Boolean.FALSE);
    public final MutableState secondaryActive = new MutableState(Boolean.FALSE);
}
