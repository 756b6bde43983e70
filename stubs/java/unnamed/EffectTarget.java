package unnamed;

/** Stand-in for what a disposable effect acts on (unidentified). */
public final class EffectTarget {
}
