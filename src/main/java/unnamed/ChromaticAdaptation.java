/*
 * Parses SVG-style path strings into a list of path node objects, using the values array of a
 * passed instance as a growable scratch buffer for the numbers. The scan trims the ends, finds
 * each command letter, reads the numbers after it into parser.values, then emits one node for each
 * complete group of arguments that command takes. Because the buffer may be replaced by a larger
 * array during reading, the emit step reads parser.values again afterwards. The same type also
 * carries a kind tag: the array constructor sets 0, which toString reports as "Bradford", and the
 * no-argument constructor sets 1.
 */
package unnamed;

import java.util.ArrayList;

public final class ChromaticAdaptation {
    /**
     * Shared instance built from a nine-element array through the array constructor, so its kind
     * is 0.
     */
    public static final ChromaticAdaptation BRADFORD = new ChromaticAdaptation(new float[]{0.8951f, -0.7502f, 0.0389f, 0.2664f, 1.7135f, -0.0685f, -0.1614f, 0.0367f, 1.0296f});
    /**
     * 0 when built from an array, 1 from the no-argument constructor; toString switches on it.
     */
    public final byte kind;
    /**
     * Not final because parsePath replaces it with a doubled array when it fills, so any other
     * holder of the old array no longer sees later writes.
     */
    public float[] values;

    public ChromaticAdaptation(float[] matrix) {
        this.kind = 0;
        this.values = matrix;
    }

    /**
     * Leaves values null.
     */
    public ChromaticAdaptation() {
        this.kind = 1;
    }

    /**
     * Returns a raw list of path nodes in source order; parser is used only for its values buffer,
     * which after the call holds the numbers of the last command read.
     */
    public static ArrayList parsePath(ChromaticAdaptation parser, String pathData) {
        ArrayList nodes = new ArrayList();
        int length = pathData.length();
        int index;
        // Trim whitespace and control characters from both ends
        for (index = 0; index < length && Util.compare(pathData.charAt(index), 32) <= 0; index++) {
        }
        // The stop at index keeps an empty or all-whitespace string from going below the start, so
        // the main loop never runs and an empty list comes back.
        for (; length > index && Util.compare(pathData.charAt(length - 1), 32) <= 0; length--) {
        }
        int count = 0;
        while (index < length) {
            int next;
            char command;
            // Find the next command letter; 'e' is skipped as it belongs to number exponents
            while (true) {
                next = index + 1;
                command = pathData.charAt(index);
                // Or-ing 0x20 folds an ASCII capital onto its lower case, and the product is at
                // most zero only between 'a' and 'z'; for example 'M' (77) gives 109, and
                // (109-122)*(109-97) = -156, while '5' (53) gives (-69)*(-44) = 3036 and is
                // skipped.
                int lower = command | 0x20;
                if ((lower - 122) * (lower - 97) <= 0 && lower != 101) {
                    break;
                }
                // Running off the end with no letter sets command to zero, and the outer loop then
                // sets index to length and stops.
                if (next >= length) {
                    command = '\0';
                    break;
                }
                index = next;
            }
            if (command != '\0') {
                int lower = command | 0x20;
                // Only 'z' and 'Z' fold to 122, so a close command reads no numbers; count keeps
                // an old value, but the close case never reads it.
                if (lower != 122) {
                    for (; next < length && Util.compare(pathData.charAt(next), 32) <= 0; next++) {
                    }
                    boolean isArc = lower == 97;
                    // Reset per command so each command's numbers start at buffer index 0.
                    count = 0;
                    float value;
                    do {
                        long parsed;
                        // Arc flags may be written without separators, so they are read one character at a time
                        if (isArc && 3 <= count % 7 && count % 7 < 5) {
                            parsed = RememberUtils.parseNumber(pathData, next, Math.min(next + 1, length));
                        } else {
                            parsed = RememberUtils.parseNumber(pathData, next, length);
                        }
                        // parseNumber packs its result as the new position in the high 32 bits and
                        // the float's raw bits in the low 32; a NaN value ends the argument list.
                        next = (int) (parsed >>> 32);
                        value = Float.intBitsToFloat((int) (parsed & 4294967295L));
                        if (!Float.isNaN(value)) {
                            float[] buffer = parser.values;
                            int newCount = count + 1;
                            buffer[count] = value;
                            // Growing as soon as the last slot is filled keeps one free slot for
                            // the next write; with a length of 4, writing the fourth value gives
                            // newCount 4, and the array becomes 8 long.
                            if (newCount >= buffer.length) {
                                System.arraycopy(buffer, 0, parser.values = new float[newCount * 2], 0, buffer.length);
                            }
                            count = newCount;
                        }
                        // Skips whitespace, control characters and commas, so "10,20" and "10 20"
                        // read alike.
                        for (; next < length && (Util.compare(pathData.charAt(next), 32) <= 0 || pathData.charAt(next) == ','); next++) {
                        }
                    } while (next < length && !Float.isNaN(value));
                }
                // Read only now, since the growth step may have swapped in a new array.
                float[] numbers = parser.values;
                switch (command) {
                    case 'A': {
                        // Only full groups of seven become arcs; with 9 numbers last is 2, so one
                        // arc is made and the two extra numbers are dropped.
                        int last = count - 7;
                        for (int k = 0; k <= last; k += 7) {
                            // Any nonzero flag value counts as true.
                            nodes.add(new ArcTo(numbers[k], numbers[k + 1], numbers[k + 2], Float.compare(numbers[k + 3], 0.0f) != 0, Float.compare(numbers[k + 4], 0.0f) != 0, numbers[k + 5], numbers[k + 6]));
                        }
                        break;
                    }
                    case 'C': {
                        int last = count - 6;
                        for (int k = 0; k <= last; k += 6) {
                            nodes.add(new CubicTo(numbers[k], numbers[k + 1], numbers[k + 2], numbers[k + 3], numbers[k + 4], numbers[k + 5]));
                        }
                        break;
                    }
                    case 'H': {
                        int last = count - 1;
                        for (int k = 0; k <= last; k++) {
                            nodes.add(new HorizontalTo(numbers[k]));
                        }
                        break;
                    }
                    case 'L': {
                        int last = count - 2;
                        for (int k = 0; k <= last; k += 2) {
                            nodes.add(new LineTo(numbers[k], numbers[k + 1]));
                        }
                        break;
                    }
                    case 'M': {
                        int last = count - 2;
                        // A move with fewer than two numbers adds no node at all.
                        if (last >= 0) {
                            nodes.add(new MoveTo(numbers[0], numbers[1]));
                            // Further coordinate pairs after a move are implicit line segments
                            for (int k = 2; k <= last; k += 2) {
                                nodes.add(new LineTo(numbers[k], numbers[k + 1]));
                            }
                        }
                        break;
                    }
                    case 'Q': {
                        int last = count - 4;
                        for (int k = 0; k <= last; k += 4) {
                            nodes.add(new QuadTo(numbers[k], numbers[k + 1], numbers[k + 2], numbers[k + 3]));
                        }
                        break;
                    }
                    case 'S': {
                        int last = count - 4;
                        for (int k = 0; k <= last; k += 4) {
                            nodes.add(new SmoothCubicTo(numbers[k], numbers[k + 1], numbers[k + 2], numbers[k + 3]));
                        }
                        break;
                    }
                    case 'T': {
                        int last = count - 2;
                        for (int k = 0; k <= last; k += 2) {
                            nodes.add(new SmoothQuadTo(numbers[k], numbers[k + 1]));
                        }
                        break;
                    }
                    case 'V': {
                        int last = count - 1;
                        for (int k = 0; k <= last; k++) {
                            nodes.add(new VerticalTo(numbers[k]));
                        }
                        break;
                    }
                    // Upper and lower case close both map to the same single shared node.
                    case 'Z':
                    case 'z': {
                        nodes.add(Close.INSTANCE);
                        break;
                    }
                    case 'a': {
                        int last = count - 7;
                        for (int k = 0; k <= last; k += 7) {
                            nodes.add(new RelativeArcTo(numbers[k], numbers[k + 1], numbers[k + 2], Float.compare(numbers[k + 3], 0.0f) != 0, Float.compare(numbers[k + 4], 0.0f) != 0, numbers[k + 5], numbers[k + 6]));
                        }
                        break;
                    }
                    case 'c': {
                        int last = count - 6;
                        for (int k = 0; k <= last; k += 6) {
                            nodes.add(new RelativeCubicTo(numbers[k], numbers[k + 1], numbers[k + 2], numbers[k + 3], numbers[k + 4], numbers[k + 5]));
                        }
                        break;
                    }
                    case 'h': {
                        int last = count - 1;
                        for (int k = 0; k <= last; k++) {
                            nodes.add(new RelativeHorizontalTo(numbers[k]));
                        }
                        break;
                    }
                    case 'l': {
                        int last = count - 2;
                        for (int k = 0; k <= last; k += 2) {
                            nodes.add(new RelativeLineTo(numbers[k], numbers[k + 1]));
                        }
                        break;
                    }
                    case 'm': {
                        int last = count - 2;
                        if (last >= 0) {
                            nodes.add(new RelativeMoveTo(numbers[0], numbers[1]));
                            // Further coordinate pairs after a move are implicit line segments
                            for (int k = 2; k <= last; k += 2) {
                                nodes.add(new RelativeLineTo(numbers[k], numbers[k + 1]));
                            }
                        }
                        break;
                    }
                    case 'q': {
                        int last = count - 4;
                        for (int k = 0; k <= last; k += 4) {
                            nodes.add(new RelativeQuadTo(numbers[k], numbers[k + 1], numbers[k + 2], numbers[k + 3]));
                        }
                        break;
                    }
                    case 's': {
                        int last = count - 4;
                        for (int k = 0; k <= last; k += 4) {
                            nodes.add(new RelativeSmoothCubicTo(numbers[k], numbers[k + 1], numbers[k + 2], numbers[k + 3]));
                        }
                        break;
                    }
                    case 't': {
                        int last = count - 2;
                        for (int k = 0; k <= last; k += 2) {
                            nodes.add(new RelativeSmoothQuadTo(numbers[k], numbers[k + 1]));
                        }
                        break;
                    }
                    case 'v': {
                        int last = count - 1;
                        for (int k = 0; k <= last; k++) {
                            nodes.add(new RelativeVerticalTo(numbers[k]));
                        }
                        break;
                    }
                    default:
                        // Any other letter, such as 'b', ends parsing with this exception; 'e' and
                        // 'E' never get here, since the letter search skips them.
                        throw new IllegalArgumentException("Unknown command for: " + command);
                }
                // Resumes scanning where number reading stopped, so the next letter found belongs
                // to the next command.
                index = next;
            } else {
                // Reached only when no command letter was found before the end, which ends the
                // outer loop.
                index = next;
            }
        }
        return nodes;
    }

    @Override
    public String toString() {
        // Kind 0 reports "Bradford" whatever the array holds; any other kind falls back to
        // Object's form.
        switch (this.kind) {
            case 0:
                return "Bradford";
            default:
                return super.toString();
        }
    }
}
