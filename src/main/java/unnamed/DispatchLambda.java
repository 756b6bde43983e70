/*
 * Runs one of four actions, chosen by kind, on the stored first, second and number plus the call
 * argument: kind 0 prunes stale scope observations, kind 1 places a scrolled child, kind 2 admits
 * a requester to a channel and stores the join-request count, and any other kind places text field
 * content scrolled to its cursor. Each branch casts its objects to fixed types, so a caller must
 * pair each kind with objects of the matching types. Every branch returns Unit.
 */
package unnamed;

import kotlin.Unit;
import com.evrilix.engine.Session;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchLambda implements Function1 {
    public final byte kind;
    public final Object first;
    /**
     * Means something different per branch: a scope token for kind 0, the upper bound of the
     * scroll offset for kind 1, a server id for kind 2, and a value handed to the scroller update
     * otherwise.
     */
    public final int number;
    public final Object second;

    @Override
    public final Object invoke(Object arg) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        int number = this.number;
        Object first = this.first;
        switch (kind) {
            case 0:
                ScopeUpdate scopeUpdate = (ScopeUpdate) first;
                ScopeIndexMap indexMap = (ScopeIndexMap) second;
                CompositionHandle handle = (CompositionHandle) arg;
                // Work is done only when the update still holds this token, its scope index is
                // this very map, and the handle is a TrackedComposition; otherwise the call
                // returns Unit with nothing changed.
                if (scopeUpdate.token == number && Intrinsics.areEqual(indexMap, scopeUpdate.scopeIndex) && (handle instanceof TrackedComposition)) {
                    long[] metadata = indexMap.metadata;
                    // Control bytes sit eight to a long; lastGroup is the last word scanned, and a
                    // metadata array shorter than two words skips the scan.
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            // skip groups without any occupied slot
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // Every group before the last scans 8 slots and the last scans 7:
                                // with group 0 and lastGroup 2, ~(-2) is 1 and the shift gives 0,
                                // so 8; with group 2, ~0 is -1 and the shift gives 1, so 7.
                                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    // A control byte below 128 has its high bit clear, which marks
                                    // an occupied slot.
                                    if ((0xffL & word) < 128L) {
                                        // Slot position in keys and values: group 2, slot 3 gives
                                        // index 19.
                                        int index = (group << 3) + slot;
                                        Object key = indexMap.keys[index];
                                        // A slot is stale when its stored value differs from the
                                        // current token.
                                        boolean stale = indexMap.values[index] != number;
                                        if (stale) {
                                            TrackedComposition composition = (TrackedComposition) handle;
                                            SemanticsMap observations = composition.observations;
                                            // The scope stops observing the key; a derived key is
                                            // also dropped from derivedObservations once no scope
                                            // observes it, and from the update's trackedStates
                                            // when that map exists.
                                            ScopeMapOps.removeScope(observations, key, scopeUpdate);
                                            if (key instanceof DerivedValue) {
                                                DerivedValue derived = (DerivedValue) key;
                                                if (!observations.contains(derived)) {
                                                    ScopeMapOps.removeEntry(composition.derivedObservations, derived);
                                                }
                                                SemanticsMap trackedStates = scopeUpdate.trackedStates;
                                                if (trackedStates != null) {
                                                    trackedStates.remove(key);
                                                }
                                            }
                                        }
                                        if (stale) {
                                            indexMap.removeValueAt(index);
                                        }
                                    }
                                    word >>= 8;
                                }
                                // Only the last group has a short count, so the scan ends here.
                                if (slotCount != 8) {
                                    return unit;
                                }
                            }
                            if (group == lastGroup) {
                                return unit;
                            }
                            group++;
                        }
                    }
                }
                return unit;
            case 1:
                ScrollNode scrollNode = (ScrollNode) first;
                MeasuredNode scrolled = (MeasuredNode) second;
                PlacementContext scrollContext = (PlacementContext) arg;
                int offset = scrollNode.scrollerState.position.getIntValue();
                // Offset is clamped to 0..number: with number 200, a position of -5 becomes 0 and
                // 300 becomes 200, giving a shift of -200.
                if (offset < 0) {
                    offset = 0;
                }
                if (offset > number) {
                    offset = number;
                }
                int shift = -offset;
                boolean vertical = scrollNode.isVertical;
                // The shift goes on the scroll axis only: a vertical scroller places at (0,
                // shift), a horizontal one at (shift, 0).
                int shiftX = vertical ? 0 : shift;
                if (!vertical) {
                    shift = 0;
                }
                scrollContext.placingForScroll = true;
                PlacementContext.placeRelativeAt(scrollContext, scrolled, shiftX, shift);
                scrollContext.placingForScroll = false;
                return unit;
            case 2:
                String channel = (String) first;
                String requester = (String) second;
                Session session = (Session) arg;
                session.admit(channel, requester);
                // The count is taken after admit has run and stored under the channel for the
                // server whose id is number.
                ServerRegistry.getServer(number).joinRequestCounts.put(channel, session.joinRequests(channel).size());
                return unit;
            default:
                ScrollLayoutNode layoutNode = (ScrollLayoutNode) first;
                MeasuredNode measured = (MeasuredNode) second;
                PlacementContext placementContext = (PlacementContext) arg;
                int cursorOffset = layoutNode.cursorOffset;
                ScrollerPosition scrollerPosition = layoutNode.scrollerPosition;
                TextMapping textMapping = layoutNode.transformedText;
                LayoutResultHolder holder = (LayoutResultHolder) layoutNode.layoutHolder.read();
                Bounds cursor = CursorGeometry.cursorRect(placementContext, cursorOffset, textMapping, holder != null ? holder.layoutResult : null, false, measured.width);
                scrollerPosition.update(DragOrientation.Vertical, cursor, number, measured.height);
                // Content moves up by the scroller offset, rounded: an offset of 12.6 places it at
                // y = -13.
                PlacementContext.placeAt(placementContext, measured, 0, Math.round(-scrollerPosition.offset.getFloatValue()));
                return unit;
        }
    }

    public DispatchLambda(Object first, int number, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.number = number;
        this.second = second;
    }

    public DispatchLambda(Object first, Object second, int number, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.number = number;
    }
}
