/*
 * Wraps a measure result. Width, height, alignment lines and the three handlers come straight from
 * delegate, whatever the kind. place stores indexAfterMeasure on owner, runs
 * measureResult.place(), then disposes slots. Kind 0 writes lookaheadIndex and, after placement,
 * prunes precomposed entries that fall outside it before disposing from currentIndex. Any other
 * kind writes currentIndex and disposes only when the owner's root has no lookahead root.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Wraps a measure result. Size, alignment lines and handlers come from delegate in both modes; only
 * place differs by kind.
 */
public final class ForwardingStateAdapter implements MeasureOutcome {
    public final byte kind;
    public final SubcompositionsState owner;
    public final int indexAfterMeasure;
    public final MeasureOutcome measureResult;
    public final MeasureOutcome delegate;

    public ForwardingStateAdapter(MeasureOutcome delegate, SubcompositionsState owner, int indexAfterMeasure, MeasureOutcome measureResult, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.indexAfterMeasure = indexAfterMeasure;
        this.measureResult = measureResult;
        this.delegate = delegate;
    }

    @Override
    public final int width() {
        // Both branches return the delegate's value; kind makes no difference in this getter or in
        // the other pass-through getters.
        switch (kind) {
            case 0:
                return this.delegate.width();
            default:
                return this.delegate.width();
        }
    }

    @Override
    public final int height() {
        switch (kind) {
            case 0:
                return this.delegate.height();
            default:
                return this.delegate.height();
        }
    }

    @Override
    public final Map alignmentLines() {
        switch (kind) {
            case 0:
                return this.delegate.alignmentLines();
            default:
                return this.delegate.alignmentLines();
        }
    }

    @Override
    public final void place() {
        byte kind = this.kind;
        MeasureOutcome measureResult = this.measureResult;
        int indexAfterMeasure = this.indexAfterMeasure;
        SubcompositionsState owner = this.owner;
        switch (kind) {
            case 0: {
                // Set before measureResult.place(), so placement runs with the updated index.
                owner.lookaheadIndex = indexAfterMeasure;
                measureResult.place();
                ObjectVector slotIds = owner.slotIds;
                SemanticsMap precomposed = owner.precomposedMap;
                long[] metadata = precomposed.metadata;
                // Each metadata long holds one byte per slot, eight slots per word, and words 0 to
                // length-2 are scanned. A byte below 128 marks an occupied slot.
                int lastGroup = metadata.length - 2;
                if (lastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long word = metadata[group];
                        // Skip groups without any occupied slot
                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                            // ~(group - lastGroup) >>> 31 is 0 while group < lastGroup and 1 when
                            // group == lastGroup. Every earlier word therefore covers 8 slots and
                            // the last word covers 7.
                            int slotsInGroup = 8 - (~(group - lastGroup) >>> 31);
                            for (int slot = 0; slot < slotsInGroup; slot++) {
                                if ((0xffL & word) < 128L) {
                                    // The slot's index is group * 8 + slot; for example, group 2,
                                    // slot 3 gives index 19.
                                    int index = (group << 3) + slot;
                                    Object key = precomposed.keys[index];
                                    PrecomposedHandle handle = (PrecomposedHandle) precomposed.values[index];
                                    int position = slotIds.indexOf(key);
                                    // An entry is dropped when its key is missing from slotIds or
                                    // sits at or after lookaheadIndex. A present key has its
                                    // slotIds entry replaced by PLACEHOLDER. The handle is
                                    // disposed only if the key was still in activeIds. The map
                                    // entry is always removed.
                                    if (position < 0 || position >= owner.lookaheadIndex) {
                                        if (position >= 0) {
                                            Object placeholder = Sentinels.PLACEHOLDER;
                                            Object[] content = slotIds.items;
                                            content[position] = placeholder;
                                        }
                                        if (owner.activeIds.remove(key)) {
                                            handle.dispose();
                                        }
                                        precomposed.removeAt(index);
                                    }
                                }
                                // Shifts the next slot's control byte into the low 8 bits.
                                word >>= 8;
                            }
                            // A group with fewer than 8 slots can only be the last one, so the
                            // scan ends there.
                            if (slotsInGroup != 8) {
                                break;
                            }
                        }
                        if (group == lastGroup) {
                            break;
                        }
                        group++;
                    }
                }
                // Disposal starts at currentIndex, not at the lookaheadIndex set above.
                owner.disposeFrom(owner.currentIndex);
                return;
            }
            default:
                // currentIndex is set before place(), so placement runs with the updated index.
                owner.currentIndex = indexAfterMeasure;
                measureResult.place();
                // Disposal is skipped when the owner's root has a lookahead root.
                if (owner.root.lookaheadRoot == null) {
                    owner.disposeFrom(owner.currentIndex);
                }
                return;
        }
    }

    @Override
    public final Function2 layoutHandler() {
        switch (kind) {
            case 0:
                return this.delegate.layoutHandler();
            default:
                return this.delegate.layoutHandler();
        }
    }

    @Override
    public final Function1 rulerHandler() {
        switch (kind) {
            case 0:
                return this.delegate.rulerHandler();
            default:
                return this.delegate.rulerHandler();
        }
    }

    @Override
    public final Function1 placementHandler() {
        switch (kind) {
            case 0:
                return this.delegate.placementHandler();
            default:
                return this.delegate.placementHandler();
        }
    }
}
