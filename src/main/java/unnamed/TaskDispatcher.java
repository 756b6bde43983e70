/*
 * Runs one of many small, unrelated tasks behind a single Function0, choosing the task by the kind
 * byte and casting target to the type that task needs. The tasks cover layout dispatch, saved
 * state, style reads, a reconnecting sync loop, change notifications over hash-set metadata,
 * camera format and quirk checks, handler and executor creation, and invalidation of cached nodes.
 * Several cases return Unit.INSTANCE after a side effect; the others return a Boolean, a Bundle, a
 * set, a handler, an executor or another value. Any throwable from a case, checked ones included,
 * leaves invoke unwrapped through rethrow.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import android.app.RemoteAction;
import android.graphics.ImageFormat;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Trace;
import android.view.ViewParent;
import android.view.inputmethod.BaseInputConnection;

import androidx.camera.camera2.compat.quirk.UltraWideFlashCaptureUnderexposureQuirk;
import androidx.camera.camera2.compat.quirk.UnsupportedFormatsQuirk;

import com.evrilix.engine.EngineException;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Provider whose work is picked by kind; each case runs one small task on its target.
public final class TaskDispatcher implements Function0 {
    /**
     * Chooses the case in invoke; kind 23 and every value without a case of its own run the stream
     * configuration map lookup in default.
     */
    public final byte kind;
    /**
     * Object the chosen case acts on; its type must match that case's cast.
     */
    public final Object target;

    /**
     * Fixes kind at 17, so invoke starts a camera handler thread and registers it with registry.
     */
    public TaskDispatcher(CameraContext ctx, ResourceRegistry registry) {
        this.kind = 17;
        this.target = registry;
    }

    @Override
    public Object invoke() {
        // The catch around the whole switch passes every throwable, including InterruptedException
        // from the sleeps in the sync loop, to rethrow unchanged.
        try {
            switch (this.kind) {
                case 0: {
                    OnPositionedDispatcher layout = (OnPositionedDispatcher) this.target;
                    // pendingDispatch is cleared first, so it is already null while
                    // dispatchOnPositioned runs, even if that call throws.
                    layout.pendingDispatch = null;
                    Trace.beginSection("OnPositionedDispatch");
                    // The finally ends the trace section even when dispatchOnPositioned throws, so
                    // begin and end stay paired.
                    try {
                        layout.dispatchOnPositioned();
                    } finally {
                        Trace.endSection();
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    RotationProvider provider = (RotationProvider) this.target;
                    // Returns a Boolean: whether the device declares an accelerometer feature.
                    return provider.appContext.getPackageManager()
                            .hasSystemFeature("android.hardware.sensor.accelerometer");
                }
                case 2: {
                    SaveableValueHolder holder = (SaveableValueHolder) this.target;
                    StateSaver saver = holder.saver;
                    Object value = holder.value;
                    // A null value goes to Checks.fail. The null return is reached only if
                    // that call returns.
                    if (value != null) {
                        return saver.combine(holder, value);
                    }
                    Checks.fail("Value should be initialized");
                    return null;
                }
                case 3: {
                    SavedStateNode node = (SavedStateNode) this.target;
                    PointerEventHandler handler = node.stateHandler;
                    if (handler != null) {
                        // The bundle starts empty. If saveState leaves it empty, null is returned,
                        // the same as when there is no handler.
                        Bundle bundle = ComposableUtils.bundleOf(new Pair[0]);
                        handler.saveState(bundle);
                        return bundle.isEmpty() ? null : bundle;
                    }
                    return null;
                }
                case 4:
                    ScheduledNode owner = (ScheduledNode) this.target;
                    // Posts a NodeTask of kind 0 for the owner instead of running it now, then
                    // returns at once.
                    owner.getDispatcher().post(new NodeTask(owner, (byte) 0));
                    return Unit.INSTANCE;
                case 5: {
                    StyledNode node = (StyledNode) this.target;
                    // style and styleSnapshot are both assigned on every call; a null style clears
                    // the snapshot as well.
                    StyleValues values = (StyleValues) RememberUtils.currentValueOf(node, StyleLocals.localStyle);
                    node.style = values;
                    StyleSnapshot snapshot = null;
                    if (values != null) {
                        snapshot = new StyleSnapshot(values.first, values.second, values.third);
                    }
                    node.styleSnapshot = snapshot;
                    return Unit.INSTANCE;
                }
                case 6:
                    // Returns the target itself; a target that is not a ViewParent throws
                    // ClassCastException here.
                    return (ViewParent) this.target;
                case 7: {
                    ServerState server = (ServerState) this.target;
                    ServerRegistry registry = ServerRegistry.INSTANCE;
                    connect:
                    while (true) {
                        // delayMs goes back to 5000 each time control re-enters through connect,
                        // that is, after each wait for news ends.
                        long delayMs = 5000L;
                        while (!server.stopped) {
                            awaitingApproval: {
                                reconnect: {
                                    try {
                                        // The engine does not declare its checked exceptions
                                        if (false) {
                                            throw (EngineException.AwaitingApproval) null;
                                        }
                                        // A successful round syncs, reports news, refreshes owned
                                        // channels, marks Connected and resets the delay to 5000.
                                        ServerRegistry.notifyNews(server, server.session.sync());
                                        ServerRegistry.refreshOwnedChannels(server);
                                        server.connectionState = ConnectionState.Connected;
                                        delayMs = 5000L;
                                    } catch (EngineException.AwaitingApproval awaiting) {
                                        break awaitingApproval;
                                    } catch (EngineException engineException) {
                                        break reconnect;
                                    }
                                    try {
                                        if (false) {
                                            throw (EngineException.AwaitingApproval) null;
                                        }
                                        registry.publishState();
                                        // Block until news arrives or the loop is stopped, then sync again
                                        while (!server.stopped && !server.session.waitForNews(25)) {
                                        }
                                        // Leaves the wait for another sync through connect. If
                                        // stopped was set, the inner while fails and the case
                                        // returns.
                                        continue connect;
                                    } catch (EngineException.AwaitingApproval awaiting) {
                                        break awaitingApproval;
                                    } catch (EngineException engineException) {
                                        // Falls through to the reconnect logic
                                    }
                                }
                                // Reconnect path, reached on an EngineException from the sync or
                                // from the wait. Starting from a reset delay, successive failures
                                // sleep 5000, 10000, 20000, 40000 and then 60000 ms, because 80000
                                // is cut to 60000.
                                server.connectionState = ConnectionState.Reconnecting;
                                registry.publishState();
                                Thread.sleep(delayMs);
                                // Exponential backoff, capped at one minute
                                delayMs *= 2L;
                                if (delayMs > 60000L) {
                                    delayMs = 60000L;
                                }
                                // Returns to the stopped check without resetting delayMs, so the
                                // doubled delay carries into the next failure.
                                continue;
                            }
                            // Publishes AwaitingApproval and sleeps 10000 ms before retrying;
                            // delayMs is left as it was.
                            server.connectionState = ConnectionState.AwaitingApproval;
                            registry.publishState();
                            Thread.sleep(10000L);
                        }
                        // Reached only once stopped is seen set by the inner while.
                        return Unit.INSTANCE;
                    }
                }
                case 8: {
                    TouchTracker tracker = (TouchTracker) this.target;
                    ObservableValue position = tracker.position;
                    // 9205357640488583168L packs two NaN halves: the unspecified position
                    if (((PackedOffset) position.getValue()).packed != 9205357640488583168L
                            && !PackedOffset.isInvalid(((PackedOffset) position.getValue()).packed)) {
                        // Reached only when the position is neither the unspecified value nor
                        // invalid; any other position returns null.
                        TouchSettings settings = tracker.settings;
                        return settings.value;
                    }
                    return null;
                }
                case 9: {
                    StateChangeObserver host = (StateChangeObserver) this.target;
                    // Each pass sends every scope's invalidated keys to its onChanged and clears
                    // them; the pass repeats while drainChanges returns true.
                    do {
                        synchronized (host.lock) {
                            // The lock is held across the pass, so only a reentrant call from
                            // onChanged on this thread can find the flag set. That call skips the
                            // pass but still loops on drainChanges.
                            if (!host.sendingNotifications) {
                                host.sendingNotifications = true;
                                try {
                                    ObjectVector scopeMaps = host.scopeMaps;
                                    Object[] items = scopeMaps.items;
                                    int count = scopeMaps.size;
                                    for (int index = 0; index < count; index++) {
                                        ScopeObservation observation = (ScopeObservation) items[index];
                                        HashedObjectSet invalidated = observation.invalidated;
                                        Function1 onChanged = observation.onChanged;
                                        Object[] keys = invalidated.elements;
                                        long[] ctrl = invalidated.metadata;
                                        // Scan the metadata in groups of 8 slots; a byte below 0x80 marks a full slot
                                        int last = ctrl.length - 2;
                                        // A metadata array shorter than two longs makes last
                                        // negative, and the scan is skipped.
                                        if (last >= 0) {
                                            int i = 0;
                                            while (true) {
                                                long group = ctrl[i];
                                                // A group is skipped only when each of its bytes has
                                                // the top bit set and the lowest bit clear, so none
                                                // of them marks a full slot.
                                                if (((~group << 7) & group & 0x8080808080808080L) != 0x8080808080808080L) {
                                                    // n is 8 for every group before last and 7 for the
                                                    // last group. For example, with three longs, last is
                                                    // 1, group 0 checks 8 slots, group 1 checks 7 slots,
                                                    // and the loop breaks.
                                                    int n = 8 - ((~(i - last)) >>> 31);
                                                    for (int j = 0; j < n; j++) {
                                                        if ((group & 0xFFL) < 0x80L) {
                                                            // Slot j of group i maps to element 8i+j; group 1,
                                                            // slot 2 is element 10.
                                                            Object key = keys[(i << 3) + j];
                                                            onChanged.invoke(key);
                                                        }
                                                        group >>= 8;
                                                    }
                                                    if (n != 8) {
                                                        break;
                                                    }
                                                }
                                                if (i == last) {
                                                    break;
                                                }
                                                i++;
                                            }
                                        }
                                        // Cleared after all of its keys are reported, so each key
                                        // reaches onChanged once per pass.
                                        invalidated.clear();
                                    }
                                } finally {
                                    // Reset in finally, so an exception from onChanged does not
                                    // make every later call skip its pass.
                                    host.sendingNotifications = false;
                                }
                            }
                        }
                    } while (host.drainChanges());
                    return Unit.INSTANCE;
                }
                case 10: {
                    FormatSelector selector = (FormatSelector) this.target;
                    // Returns an empty set unless UnsupportedFormatsQuirk is present. With the
                    // quirk, RAW_SENSOR is listed only for the matched device builds, and there
                    // only for a back-facing lens or when there is no camera info. An unreadable
                    // lens facing adds nothing.
                    if (QuirkRegistry.getInstance().get(UnsupportedFormatsQuirk.class) != null) {
                        CameraInfoSource info = selector.cameraInfo;
                        ArrayList filtered = new ArrayList();
                        if ("OPPO".equalsIgnoreCase(Build.MANUFACTURER)) {
                            if ("CPH1931".equalsIgnoreCase(Build.MODEL) || "OP4B79L1".equalsIgnoreCase(Build.DEVICE)) {
                                if (info != null) {
                                    CameraCharacteristics.Key lensKey = CameraCharacteristics.LENS_FACING;
                                    Object lens = ((CharacteristicsReader) info).get(lensKey);
                                    if (lens != null) {
                                        int facing = ((Integer) lens).intValue();
                                        if (facing == CameraCharacteristics.LENS_FACING_BACK) {
                                            filtered.add(Integer.valueOf(ImageFormat.RAW_SENSOR));
                                        }
                                    }
                                } else {
                                    filtered.add(Integer.valueOf(ImageFormat.RAW_SENSOR));
                                }
                            }
                        }
                        return CollectionsKt.toSet(filtered);
                    } else {
                        return SetsKt.emptySet();
                    }
                }
                case 11: {
                    SubcomposeStateHolder holder = (SubcomposeStateHolder) this.target;
                    // Marks every slot state for forced recomposition when the root's child count
                    // differs from currentIndex, then requests a remeasure of the root. Equal
                    // counts return Unit at once.
                    SubcompositionsState state = holder.getState();
                    NodeState root = state.root;
                    int size = ((ObjectVector) ((VectorView) root.children()).vector).size;
                    if (state.currentIndex != size) {
                        SemanticsMap slotStates = state.slotStates;
                        Object[] values = slotStates.values;
                        long[] ctrl = slotStates.metadata;
                        // Scan the metadata in groups of 8 slots; a byte below 0x80 marks a full slot
                        int last = ctrl.length - 2;
                        if (last >= 0) {
                            int i = 0;
                            while (true) {
                                long group = ctrl[i];
                                if (((~group << 7) & group & 0x8080808080808080L) != 0x8080808080808080L) {
                                    int n = 8 - ((~(i - last)) >>> 31);
                                    for (int j = 0; j < n; j++) {
                                        if ((group & 0xFFL) < 0x80L) {
                                            Object entry = values[(i << 3) + j];
                                            ((SlotState) entry).forceRecompose = true;
                                        }
                                        group >>= 8;
                                    }
                                    if (n != 8) {
                                        break;
                                    }
                                }
                                if (i == last) {
                                    break;
                                }
                                i++;
                            }
                        }
                        // A root with a lookahead root gets a lookahead remeasure, any other root
                        // a normal one. Either request is skipped when one is already pending.
                        if (root.lookaheadRoot != null) {
                            if (!root.layoutDelegate.lookaheadMeasurePending) {
                                NodeState.requestLookaheadRemeasure(root, false, 7);
                            }
                        } else if (!root.isMeasurePending()) {
                            NodeState.requestRemeasure(root, false, 7);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 12: {
                    CachedLayoutNode node = (CachedLayoutNode) this.target;
                    // Drops the cached result, invalidates measurement, layer and draw in that
                    // order, and returns true.
                    node.cachedResult = null;
                    TransformUtils.invalidateMeasurement(node);
                    NodeInvalidation.invalidateLayer(node);
                    ComposeHelpers.invalidateDraw(node);
                    return Boolean.TRUE;
                }
                case 13: {
                    RemoteAction action = (RemoteAction) this.target;
                    // Sends the remote action's PendingIntent through Saveable.sendIntent.
                    Saveable.sendIntent(action.getActionIntent());
                    return Unit.INSTANCE;
                }
                case 14: {
                    AttachableNode node = (AttachableNode) this.target;
                    // Only an attached node is resolved; a detached node gets
                    // NodeDefaults.fallback without a lookup.
                    return node.isAttached ? NodeLookup.resolve(node) : NodeDefaults.fallback;
                }
                case 15: {
                    InputConnectionHost host = (InputConnectionHost) this.target;
                    // false tells BaseInputConnection that the view is not a full editor.
                    return new BaseInputConnection(host.view, false);
                }
                case 16: {
                    CachedTextNode node = (CachedTextNode) this.target;
                    // Same invalidation steps as the cached layout case, applied here to a text
                    // node.
                    node.cachedResult = null;
                    TransformUtils.invalidateMeasurement(node);
                    NodeInvalidation.invalidateLayer(node);
                    ComposeHelpers.invalidateDraw(node);
                    return Boolean.TRUE;
                }
                case 17: {
                    ResourceRegistry registry = (ResourceRegistry) this.target;
                    HandlerThread thread = new HandlerThread("CXCP-Camera-H", -3);
                    thread.setUncaughtExceptionHandler(new CameraThreadExceptionHandler());
                    // getLooper returns null for a thread that is not alive, so the thread is
                    // started before the handler is built.
                    thread.start();
                    // The thread is registered under ResourceKind.THREAD, wrapped in a
                    // ThreadCleanup, before its handler is returned.
                    registry.register(ResourceKind.THREAD, new ThreadCleanup(thread, (byte) 0));
                    return new Handler(thread.getLooper());
                }
                case 18: {
                    Function0 handlerProvider = (Function0) this.target;
                    // Delegates to another provider; a result that is not a Handler throws
                    // ClassCastException.
                    return (Handler) handlerProvider.invoke();
                }
                case 19: {
                    ExecutorSource executorProvider = (ExecutorSource) this.target;
                    // Delegates to the source; a result that is not an Executor throws
                    // ClassCastException.
                    return (Executor) executorProvider.get();
                }
                case 20: {
                    ToggleNode node = (ToggleNode) this.target;
                    // Writes the inverse of enabled into toggleState; enabled itself is not
                    // changed here.
                    node.toggleState.update(!node.enabled);
                    return Unit.INSTANCE;
                }
                case 21: {
                    QuirkHolder holder = (QuirkHolder) this.target;
                    // Returns a Boolean: whether the quirk source's quirks include
                    // UltraWideFlashCaptureUnderexposureQuirk.
                    return ((QuirkSource) holder.quirkSource).getQuirks().contains(UltraWideFlashCaptureUnderexposureQuirk.class);
                }
                case 22: {
                    RefreshSignal refresh = (RefreshSignal) this.target;
                    Unit unit = Unit.INSTANCE;
                    // The same Unit value is written into signal on every call and then returned.
                    refresh.signal.setValue(unit);
                    return unit;
                }
                default: {
                    // Returns the camera's StreamConfigurationMap read from its characteristics.
                    CameraInfoWrapper wrapper = (CameraInfoWrapper) this.target;
                    Object configs = null;
                    CameraInfoSource info = wrapper.cameraInfo;
                    CameraCharacteristics.Key streamKey = CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP;
                    Object value = ((CharacteristicsReader) info).get(streamKey);
                    if (value != null) {
                        configs = (StreamConfigurationMap) value;
                    } else {
                        // A missing map goes to ErrorReporter.report. The null configs return is
                        // reached only if that call returns.
                        ErrorReporter.report("Required value was null.");
                    }
                    return configs;
                }
            }
        } catch (Throwable e) {
            // rethrow never returns normally; the throw only tells the compiler that invoke ends
            // here.
            throw rethrow(e);
        }
    }

    /**
     * kind selects the case in invoke, and target must have the type that case casts it to.
     * Otherwise, invoke throws ClassCastException.
     */
    public TaskDispatcher(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // T is erased at run time, so the cast does no check and the original throwable is thrown
        // as it is, without wrapping.
        throw (T) throwable;
    }
}
