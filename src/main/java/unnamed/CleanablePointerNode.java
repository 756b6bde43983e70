/*
 * Counts, in one int, the pointers holding a node and the slots cleaned in it, and accepts new
 * pointers only until the node is retired. A node counts as retired once the word equals
 * getLimit(), meaning no pointers and exactly that many cleaned slots, and getChain() is non-null.
 * tryAddPointer, releasePointer and isRetired all test this same condition.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/**
 * Node whose pointer count (upper 16 bits) and cleaned count (lower 16 bits) share one atomic int.
 */
public abstract class CleanablePointerNode extends PointerNode implements PointerHandler {
    public static final AtomicIntegerFieldUpdater POINTERS_UPDATER =
        AtomicIntegerFieldUpdater.newUpdater(CleanablePointerNode.class, "cleanedAndPointers$volatile");

    /**
     * Field offset used for the Unsafe volatile reads and the compare-and-swap, alongside the
     * updater on the same field.
     */
    public static final long cleanedAndPointersOffset;

    public final long epoch;

    private volatile int cleanedAndPointers$volatile;

    static {
        try {
            cleanedAndPointersOffset = UnsafeAccess.unsafe.objectFieldOffset(
                    CleanablePointerNode.class.getDeclaredField("cleanedAndPointers$volatile"));
        } catch (Throwable thrown) {
            // rethrow passes the original Throwable on unchecked, so class initialisation fails
            // with it.
            throw rethrow(thrown);
        }
    }

    public CleanablePointerNode(final long epoch, final CleanablePointerNode prevNode, final int initialPointers) {
        super(prevNode);
        this.epoch = epoch;
        // The cleaned count starts at zero.
        this.cleanedAndPointers$volatile = initialPointers << 16;
    }

    @Override
    public final boolean isRetired() {
        int v = UnsafeAccess.unsafe.getIntVolatile(this, cleanedAndPointersOffset);

        return (v == this.getLimit()) && (this.getChain() != null);
    }

    public final boolean releasePointer() {
        int word = POINTERS_UPDATER.addAndGet(this, -65536);
        return (word == getLimit()) && (getChain() != null);
    }

    public final void onSlotCleaned() {
        int word = POINTERS_UPDATER.incrementAndGet(this);
        // Example: with limit 3 and no pointers, cleaning the third slot gives a word of 3 and
        // retires the node.
        if (word == getLimit())
            retire();
    }

    public final boolean tryAddPointer() {
        while (true) {
            int v = UnsafeAccess.unsafe.getIntVolatile(this, cleanedAndPointersOffset);
            
            // With a null chain, a word equal to the limit still accepts a pointer.
            if (v == this.getLimit()) {
                if (getChain() != null)
                    return false;
            }

            if (UnsafeAccess.unsafe.compareAndSwapInt(this, cleanedAndPointersOffset, v, v + 65536)) {
                return true;
            }
        }
    }

    public abstract int getLimit();

    public abstract void processSlot(int slot, CoroutineContext context);

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
