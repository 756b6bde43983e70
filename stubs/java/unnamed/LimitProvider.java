package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for the provider of a selectable's id. */
public interface LimitProvider extends Function0 {
}
