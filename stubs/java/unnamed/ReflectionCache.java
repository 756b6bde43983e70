package unnamed;

/** Stands in for kotlin's cached reflective Throwable.getSuppressed (for platforms before API 19). */
public final class ReflectionCache {
    private ReflectionCache() {
    }

    public static final java.lang.reflect.Method getSuppressedMethod = find();

    private static java.lang.reflect.Method find() {
        try {
            return Throwable.class.getMethod("getSuppressed");
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}
