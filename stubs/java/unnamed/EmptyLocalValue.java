package unnamed;

/** Stand-in for a composition local's empty default value (unidentified local). */
public final class EmptyLocalValue {
}
