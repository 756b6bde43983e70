package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for the predicate a persistent list's removeAll takes. */
public interface ElementPredicate extends Function1 {
}
