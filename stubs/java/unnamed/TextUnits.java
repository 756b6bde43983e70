package unnamed;

/** Stand-in for Compose's TextUnit in sp: the unit in the high word, the float bits in the low; 0 is unspecified. */
public final class TextUnits {
    private TextUnits() {
    }

    public static long spFromInt(int value) {
        return spFromDouble(value);
    }

    public static long spFromDouble(double value) {
        return 0x100000000L | (Float.floatToRawIntBits((float) value) & 0xffffffffL);
    }

    static boolean specified(long unit) {
        return (unit >>> 32) != 0;
    }

    static float value(long unit) {
        return Float.intBitsToFloat((int) unit);
    }
}
