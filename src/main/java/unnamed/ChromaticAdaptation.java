package unnamed;

import java.util.ArrayList;

public final class ChromaticAdaptation {
    /**
     * Constant 3x3 matrix; toString reports kind 0 as "Bradford".
     */
    public static final ChromaticAdaptation BRADFORD = new ChromaticAdaptation(new float[]{0.8951f, -0.7502f, 0.0389f, 0.2664f, 1.7135f, -0.0685f, -0.1614f, 0.0367f, 1.0296f});
    public final byte kind;
    /**
     * parsePath uses this array as a growable number buffer, so it may overwrite it and replace it
     * with a larger array.
     */
    public float[] values;

    /**
     * Kind 0; the array is kept as given.
     */
    public ChromaticAdaptation(float[] sourceXYZ) {
        this.kind = 0;
        this.values = sourceXYZ;
    }

    /**
     * Kind 1 leaves values unset and prints with the default toString.
     */
    public ChromaticAdaptation() {
        this.kind = 1;
    }

    /**
     * Parses SVG path data into path nodes. A blank or all-whitespace string gives an empty list,
     * and an unsupported command letter throws IllegalArgumentException.
     */
    public static ArrayList parsePath(ChromaticAdaptation chromaticAdaptation, String str) {
        ArrayList arrayList = new ArrayList();
        int length = str.length();
        int index;
        // Trim whitespace and control characters from both ends
        for (index = 0; index < length && Util.compare(str.charAt(index), 32) <= 0; index++) {
        }
        for (; length > index && Util.compare(str.charAt(length - 1), 32) <= 0; length--) {
        }
        int count = 0;
        while (index < length) {
            int next;
            char command;
            // Find the next command letter; 'e' is skipped as it belongs to number exponents
            while (true) {
                next = index + 1;
                command = str.charAt(index);
                // OR-ing 0x20 lowercases ASCII letters. The product is at most zero only for
                // 'a'..'z'; for example 'M' gives 109, and (109-122)*(109-97) = -156.
                int lower = command | 0x20;
                if ((lower - 122) * (lower - 97) <= 0 && lower != 101) {
                    break;
                }
                // If no letter is found before the end, the command becomes '\0' and the remaining
                // characters are ignored.
                if (next >= length) {
                    command = '\0';
                    break;
                }
                index = next;
            }
            if (command != '\0') {
                int lower = command | 0x20;
                // Close takes no numbers, so number reading is skipped and count is not used.
                if (lower != 122) {
                    for (; next < length && Util.compare(str.charAt(next), 32) <= 0; next++) {
                    }
                    boolean isArc = lower == 97;
                    // Count restarts for each command, so the node builders always read from index
                    // 0.
                    count = 0;
                    float value;
                    do {
                        long parseNumber;
                        // Arc flags may be written without separators, so they are read one character at a time
                        if (isArc && 3 <= count % 7 && count % 7 < 5) {
                            parseNumber = RememberUtils.parseNumber(str, next, Math.min(next + 1, length));
                        } else {
                            parseNumber = RememberUtils.parseNumber(str, next, length);
                        }
                        // The high 32 bits hold the index after the number, and the low 32 bits
                        // hold the float bits. NaN means no number was read, which ends this
                        // command's numbers.
                        next = (int) (parseNumber >>> 32);
                        value = Float.intBitsToFloat((int) (parseNumber & 4294967295L));
                        if (!Float.isNaN(value)) {
                            float[] buffer = chromaticAdaptation.values;
                            int newCount = count + 1;
                            buffer[count] = value;
                            // The buffer is grown as soon as it is full, so the next write always
                            // fits. For example, with length 4, writing the 4th value makes an
                            // array of 8 and copies 4.
                            if (newCount >= buffer.length) {
                                System.arraycopy(buffer, 0, chromaticAdaptation.values = new float[newCount * 2], 0, buffer.length);
                            }
                            count = newCount;
                        }
                        // Whitespace and commas between numbers are both treated as separators.
                        for (; next < length && (Util.compare(str.charAt(next), 32) <= 0 || str.charAt(next) == ','); next++) {
                        }
                    } while (next < length && !Float.isNaN(value));
                }
                // The buffer is read only after parsing, because growth may have replaced the
                // array.
                float[] fArr = chromaticAdaptation.values;
                switch (command) {
                    case 'A': {
                        // Numbers are taken in groups of 7; a partial group is dropped. For
                        // example, count 9 gives last = 2, so one arc is added and 2 numbers are
                        // ignored.
                        int last = count - 7;
                        for (int k = 0; k <= last; k += 7) {
                            // The flags are true for any nonzero value.
                            arrayList.add(new ArcTo(fArr[k], fArr[k + 1], fArr[k + 2], Float.compare(fArr[k + 3], 0.0f) != 0, Float.compare(fArr[k + 4], 0.0f) != 0, fArr[k + 5], fArr[k + 6]));
                        }
                        break;
                    }
                    case 'C': {
                        int last = count - 6;
                        for (int k = 0; k <= last; k += 6) {
                            arrayList.add(new CubicTo(fArr[k], fArr[k + 1], fArr[k + 2], fArr[k + 3], fArr[k + 4], fArr[k + 5]));
                        }
                        break;
                    }
                    case 'H': {
                        int last = count - 1;
                        for (int k = 0; k <= last; k++) {
                            arrayList.add(new HorizontalTo(fArr[k]));
                        }
                        break;
                    }
                    case 'L': {
                        int last = count - 2;
                        for (int k = 0; k <= last; k += 2) {
                            arrayList.add(new LineTo(fArr[k], fArr[k + 1]));
                        }
                        break;
                    }
                    case 'M': {
                        int last = count - 2;
                        // A move with fewer than two numbers adds no node.
                        if (last >= 0) {
                            arrayList.add(new MoveTo(fArr[0], fArr[1]));
                            // Further coordinate pairs after a move are implicit line segments
                            for (int k = 2; k <= last; k += 2) {
                                arrayList.add(new LineTo(fArr[k], fArr[k + 1]));
                            }
                        }
                        break;
                    }
                    case 'Q': {
                        int last = count - 4;
                        for (int k = 0; k <= last; k += 4) {
                            arrayList.add(new QuadTo(fArr[k], fArr[k + 1], fArr[k + 2], fArr[k + 3]));
                        }
                        break;
                    }
                    case 'S': {
                        int last = count - 4;
                        for (int k = 0; k <= last; k += 4) {
                            arrayList.add(new SmoothCubicTo(fArr[k], fArr[k + 1], fArr[k + 2], fArr[k + 3]));
                        }
                        break;
                    }
                    case 'T': {
                        int last = count - 2;
                        for (int k = 0; k <= last; k += 2) {
                            arrayList.add(new SmoothQuadTo(fArr[k], fArr[k + 1]));
                        }
                        break;
                    }
                    case 'V': {
                        int last = count - 1;
                        for (int k = 0; k <= last; k++) {
                            arrayList.add(new VerticalTo(fArr[k]));
                        }
                        break;
                    }
                    case 'Z':
                    case 'z': {
                        arrayList.add(Close.INSTANCE);
                        break;
                    }
                    case 'a': {
                        int last = count - 7;
                        for (int k = 0; k <= last; k += 7) {
                            arrayList.add(new RelativeArcTo(fArr[k], fArr[k + 1], fArr[k + 2], Float.compare(fArr[k + 3], 0.0f) != 0, Float.compare(fArr[k + 4], 0.0f) != 0, fArr[k + 5], fArr[k + 6]));
                        }
                        break;
                    }
                    case 'c': {
                        int last = count - 6;
                        for (int k = 0; k <= last; k += 6) {
                            arrayList.add(new RelativeCubicTo(fArr[k], fArr[k + 1], fArr[k + 2], fArr[k + 3], fArr[k + 4], fArr[k + 5]));
                        }
                        break;
                    }
                    case 'h': {
                        int last = count - 1;
                        for (int k = 0; k <= last; k++) {
                            arrayList.add(new RelativeHorizontalTo(fArr[k]));
                        }
                        break;
                    }
                    case 'l': {
                        int last = count - 2;
                        for (int k = 0; k <= last; k += 2) {
                            arrayList.add(new RelativeLineTo(fArr[k], fArr[k + 1]));
                        }
                        break;
                    }
                    case 'm': {
                        int last = count - 2;
                        if (last >= 0) {
                            arrayList.add(new RelativeMoveTo(fArr[0], fArr[1]));
                            // Further coordinate pairs after a move are implicit line segments
                            for (int k = 2; k <= last; k += 2) {
                                arrayList.add(new RelativeLineTo(fArr[k], fArr[k + 1]));
                            }
                        }
                        break;
                    }
                    case 'q': {
                        int last = count - 4;
                        for (int k = 0; k <= last; k += 4) {
                            arrayList.add(new RelativeQuadTo(fArr[k], fArr[k + 1], fArr[k + 2], fArr[k + 3]));
                        }
                        break;
                    }
                    case 's': {
                        int last = count - 4;
                        for (int k = 0; k <= last; k += 4) {
                            arrayList.add(new RelativeSmoothCubicTo(fArr[k], fArr[k + 1], fArr[k + 2], fArr[k + 3]));
                        }
                        break;
                    }
                    case 't': {
                        int last = count - 2;
                        for (int k = 0; k <= last; k += 2) {
                            arrayList.add(new RelativeSmoothQuadTo(fArr[k], fArr[k + 1]));
                        }
                        break;
                    }
                    case 'v': {
                        int last = count - 1;
                        for (int k = 0; k <= last; k++) {
                            arrayList.add(new RelativeVerticalTo(fArr[k]));
                        }
                        break;
                    }
                    // Letters in 'a'..'z' or 'A'..'Z' with no case here, such as 'b', reach this
                    // throw.
                    default:
                        throw new IllegalArgumentException("Unknown command for: " + command);
                }
                // Parsing resumes after the consumed numbers; for a close command that is just
                // past the letter.
                index = next;
            } else {
                index = next;
            }
        }
        return arrayList;
    }

    @Override
    public String toString() {
        // Only kind 0 has its own name.
        switch (this.kind) {
            case 0:
                return "Bradford";
            default:
                return super.toString();
        }
    }
}
