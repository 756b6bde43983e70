package unnamed;

/** Stand-in for the owner a disposable effect registers with (unidentified). */
public final class EffectOwner {
}
