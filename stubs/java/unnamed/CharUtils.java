package unnamed;

/** Stands in for kotlin.text.CharsKt (checkRadix, isWhitespace). */
public final class CharUtils {
    private CharUtils() {
    }

    public static int checkRadix(int radix) {
        return kotlin.text.CharsKt.checkRadix(radix);
    }

    public static boolean isSpace(char c) {
        return kotlin.text.CharsKt.isWhitespace(c);
    }
}
