/*
 * Calls toolkit classes directly, with no screen involved. The tests cover IntRangeIterator over
 * stepped ranges, ChromaticAdaptation.parsePath on arc commands with packed flags, and
 * DeadDropUiKt.tryAddSuppressed attaching a holder to a throwable.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The toolkit's own parsing and iteration rules, which no screen of the app reaches today. */
@RunWith(RobolectricTestRunner.class)
public class ToolkitTest {
    @Test
    public void aStepRangeEndsAtTheLastValueItReaches() {
        // Each row holds start, end and step, then the three values expected. 1 to 6 by 2 gives 1,
        // 3, 5, and 6 to 1 by -2 gives 6, 4, 2; 7 and 0 lie past the end and must not appear.
        // Taking at most four values makes an iterator that overshoots fail the comparison instead
        // of running on.
        for (int[] range : new int[][]{{1, 6, 2, 1, 3, 5}, {6, 1, -2, 6, 4, 2}}) {
            List<Object> seen = new ArrayList<>();
            for (IntRangeIterator it = new IntRangeIterator(range[0], range[1], range[2]); it.hasNext() && seen.size() < 4; ) {
                seen.add(it.next());
            }
            assertEquals(Arrays.asList(range[3], range[4], range[5]), seen);
        }
    }

    @Test
    public void arcFlagsWrittenTogetherAreReadInEveryArc() {
        // SVG arc flags are single digits that may be written without separators. So "1110 10"
        // reads as flags 1 and 1, then end 10, 10. The second arc repeats the command without a
        // new A: "0120 20" gives flags 0 and 1, then end 20, 20. The result is three nodes: the
        // move and two arcs.
        List nodes = ChromaticAdaptation.parsePath(new ChromaticAdaptation(new float[8]), "M0 0A5 5 0 1110 10 5 5 0 0120 20");
        assertEquals(3, nodes.size());
        assertArrayEquals(new float[]{5, 5, 0, 1, 1, 10, 10}, ((PathNode) nodes.get(1)).args, 0f);
        assertArrayEquals(new float[]{5, 5, 0, 0, 1, 20, 20}, ((PathNode) nodes.get(2)).args, 0f);
    }

    @Test
    public void aStrictDiagnosticHolderWithEntriesIsAttached() {
        Throwable error = new RuntimeException("failed");
        // The holder has one entry and its flag set to true. The call must report true and leave a
        // SuppressedException as the first suppressed throwable of error.
        assertTrue(DeadDropUiKt.tryAddSuppressed(error, () -> new SuppressedHolder(Arrays.asList(new DiagnosticEntry()), true)));
        assertTrue(error.getSuppressed()[0] instanceof SuppressedException);
    }
}
