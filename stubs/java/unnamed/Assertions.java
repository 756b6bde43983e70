package unnamed;

import java.util.NoSuchElementException;

/** Stands in for the Kotlin compiler's throw helpers (Nothing guard, exhaustive when, iterator end). */
public final class Assertions {
    private Assertions() {
    }

    /** After a call that never returns (Kotlin's Nothing). */
    public static void unreachable() {
        throw new kotlin.KotlinNothingValueException();
    }

    public static void noWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    public static void throwNoSuchElementWithMessage(String message) {
        throw new NoSuchElementException(message);
    }
}
