/*
 * Maps one argument to a result for the callback its tag selects, from formatting values as text
 * to notifying listeners and updating node trackers. Many bodies only cast the argument and return
 * Unit, so a wrong argument type fails with ClassCastException. The unboxing bodies also fail with
 * a NullPointerException on null. Tag 6 formats array elements through new TaggedAction instances
 * of its own tag. Tags 24 and 25 change the tracker state of a TrackedNode.
 */
package unnamed;

import kotlin.Unit;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

// Several small callbacks share this class; the tag selects which body runs.
public final class TaggedAction implements Function1 {
    /**
     * Tags 0 to 28 pick a body. Any other value, negative ones included, takes the default branch
     * that runs a CallbackHolder's callback.
     */
    public final byte tag;

    /**
     * Selects tag 19 whatever the arguments are.
     */
    public TaggedAction(int index, ItemList list) {
        this.tag = 19;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.tag) {
            // Unboxing throws NullPointerException on null. Otherwise Unit is returned.
            case 0:
                ((Long) arg).longValue();
                return Unit.INSTANCE;
            case 1: {
                LayoutNode node = (LayoutNode) arg;
                // The instanceof test also turns a null arg into null, so a null node is never
                // logged.
                LayoutNode nodeOrNull = node instanceof LayoutNode ? node : null;
                if (nodeOrNull != null && nodeOrNull.deactivated) {
                    PreconditionLog.logError("Apply is called on deactivated node " + node);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ChainElement element = (ChainElement) arg;
                // True for any element except an ExcludedElement.
                return Boolean.valueOf(!(element instanceof ExcludedElement));
            }
            case 3: {
                LayerScope scope = (LayerScope) arg;
                return Unit.INSTANCE;
            }
            case 4: {
                ContextElement item = (ContextElement) arg;
                // Returns item unchanged, or null when arg is null, since instanceof is false for
                // null.
                return item instanceof ContextElement ? item : null;
            }
            case 5:
                ((Boolean) arg).booleanValue();
                return Unit.INSTANCE;
            case 6:
                // Arrays are wrapped in brackets, and each element is formatted by a fresh tag-6
                // action, so nested arrays render nested. Anything else, null included, goes
                // through String.valueOf.
                return arg instanceof Object[]
                    ? CollectionsUtil.joinToString((Object[]) arg, "[", "]", new TaggedAction((byte) 6), 25)
                    : String.valueOf(arg);
            case 7:
                return String.valueOf(arg);
            case 8: {
                LayerScope scope = (LayerScope) arg;
                return Unit.INSTANCE;
            }
            case 9:
                return arg;
            case 10: {
                EventScope scope = (EventScope) arg;
                return Unit.INSTANCE;
            }
            case 11: {
                EventScope scope = (EventScope) arg;
                return Unit.INSTANCE;
            }
            case 12:
                // Listeners run in list order while GlobalListeners.lock is held. The size is read
                // once, before the loop starts.
                synchronized (GlobalListeners.lock) {
                    List listeners = GlobalListeners.listeners;
                    int size = listeners.size();
                    int i = 0;
                    while (i < size) {
                        ((Function1) listeners.get(i)).invoke(arg);
                        i++;
                    }
                }
                return Unit.INSTANCE;
            // getClass throws NullPointerException on null, so only a non-null candidate yields
            // TRUE.
            case 13:
                ((FocusCandidate) arg).getClass();
                return Boolean.TRUE;
            case 14: {
                SemanticsReceiver receiver = (SemanticsReceiver) arg;
                receiver.set(SemanticsKeys.description, java.util.Collections.singletonList("QR code"));
                SemanticsProps.setType(receiver, 5);
                return Unit.INSTANCE;
            }
            case 15: {
                LayerScope scope = (LayerScope) arg;
                return Unit.INSTANCE;
            }
            case 16:
                ((Integer) arg).intValue();
                // Unlike the other cast-only tags, this one returns null rather than Unit.
                return null;
            case 17: {
                LayerScope scope = (LayerScope) arg;
                return Unit.INSTANCE;
            }
            case 18: {
                List list = (List) arg;
                // Needs a list of at least two numbers: [3, 7] builds ShapeHolder(3, 7), and
                // further elements are not read.
                return new ShapeHolder(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
            }
            case 19: {
                PlacementInfo info = (PlacementInfo) arg;
                return Unit.INSTANCE;
            }
            case 20: {
                KeyInput input = (KeyInput) arg;
                return Unit.INSTANCE;
            }
            case 21: {
                List list = (List) arg;
                return Unit.INSTANCE;
            }
            case 22: {
                LayoutInfo info = (LayoutInfo) arg;
                return Unit.INSTANCE;
            }
            case 23:
                return CollectionsUtil.joinToString((List) arg, "\n", null, null, null, 62);
            case 24: {
                TrackedNode node = (TrackedNode) arg;
                // A detached node or disposed tracker is left untouched. A pending value only
                // resets the tracker. With no callback, the pending range and callback are cleared
                // before the reset. Otherwise the range is cleared and tracking restarts, and the
                // callback is installed after track returns.
                if (node.isAttached() && !node.tracker.disposed) {
                    Function1 callback = node.source.getCallback();
                    if (node.source.getPending() != null) {
                        node.tracker.reset();
                    } else if (callback == null) {
                        node.tracker.pendingStart = null;
                        node.tracker.pendingEnd = null;
                        node.tracker.callback = null;
                        node.tracker.reset();
                    } else {
                        node.tracker.pendingStart = null;
                        node.tracker.pendingEnd = null;
                        node.tracker.track(node, 9223372034707292159L, 0L);
                        node.tracker.callback = callback;
                    }
                }
                return Unit.INSTANCE;
            }
            case 25: {
                TrackedNode node = (TrackedNode) arg;
                if (node.isAttached()) {
                    EntryKey key = node.key;
                    if (key != null) {
                        // Nothing happens unless entries held a handle for key. In that case the
                        // key leaves keyIndex, and the tracker releases the handle before it is
                        // disposed.
                        DisposableHandle value = null;
                        NodeTracker tracker = node.tracker;
                        SemanticsMap entries = tracker.entries;
                        if (entries != null) {
                            value = (DisposableHandle) entries.remove(key);
                        }
                        if (value != null) {
                            KeyIndex keyIndex = tracker.keyIndex;
                            if (keyIndex != null) {
                                keyIndex.remove(key);
                            }
                            tracker.release(value);
                            value.dispose();
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 26:
                ((Long) arg).longValue();
                return Unit.INSTANCE;
            case 27: {
                IndexRange range = (IndexRange) arg;
                // Half-open form: start 2 and end 5 give "[2, 5)".
                return "[" + range.start + ", " + range.end + ")";
            }
            case 28:
                return ((Labeled) arg).label;
            default: {
                // Reached for tags above 28 and for negative tags. A null callback is skipped.
                CallbackHolder holder = (CallbackHolder) arg;
                TaggedRunnable callback = holder.callback;
                if (callback != null) {
                    callback.run();
                }
                return Unit.INSTANCE;
            }
        }
    }

    public TaggedAction(byte tag) {
        this.tag = tag;
    }

    public TaggedAction(Ref.ObjectRef box) {
        this.tag = 13;
    }
}
