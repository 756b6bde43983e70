package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import android.app.RemoteAction;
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
import java.util.Arrays;
import java.util.concurrent.Executor;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Provider whose work is picked by kind; each case runs one small task on its target.
public final class TaskDispatcher implements Function0 {
    public final byte kind;
    public final Object target;

    /**
     * This constructor always selects case 17 and keeps only the registry. The camera context is
     * not stored.
     */
    public TaskDispatcher(CameraContext ctx, ResourceRegistry sink) {
        super();
        this.kind = (byte) 17;
        this.target = sink;
    }

    @Override
    public Object invoke() {
        try {
            switch (this.kind) {
                case 0: {
                    OnPositionedDispatcher layout = (OnPositionedDispatcher) this.target;
                    // The pending marker is cleared before dispatching, so a dispatch requested
                    // during the callback can schedule a new one.
                    layout.pendingDispatch = null;
                    Trace.beginSection("OnPositionedDispatch");
                    try {
                        layout.dispatchOnPositioned();
                    } finally {
                        Trace.endSection();
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    RotationProvider provider = (RotationProvider) this.target;
                    return provider.appContext.getPackageManager()
                            .hasSystemFeature("android.hardware.sensor.accelerometer");
                }
                case 2: {
                    SaveableValueHolder callback = (SaveableValueHolder) this.target;
                    StateSaver factory = callback.saver;
                    Object value = callback.value;
                    // A null value goes to Assertions.fail. The null return is reached only if
                    // that call returns.
                    if (value != null) {
                        return factory.combine(callback, value);
                    }
                    Checks.fail("Value should be initialized");
                    return null;
                }
                case 3: {
                    SavedStateNode node = (SavedStateNode) this.target;
                    PointerEventHandler handler = node.stateHandler;
                    if (handler != null) {
                        Bundle bundle = ComposableUtils.bundleOf(Arrays.copyOf(new Pair[0], 0));
                        handler.saveState(bundle);
                        // A handler that saved nothing yields null rather than an empty bundle.
                        return bundle.isEmpty() ? null : bundle;
                    }
                    return null;
                }
                case 4:
                    ScheduledNode owner = (ScheduledNode) this.target;
                    // The node work is posted to the owner's dispatcher, not run inline here.
                    owner.getDispatcher().post(new NodeTask(owner, (byte) 0));
                    return Unit.INSTANCE;
                case 5: {
                    StyledNode node = (StyledNode) this.target;
                    StyleValues values = (StyleValues) RememberUtils.currentValueOf(node, StyleLocals.localStyle);
                    node.style = values;
                    StyleSnapshot requirements = null;
                    if (values != null) {
                        requirements = new StyleSnapshot(values.first, values.second, values.third);
                    }
                    // The snapshot is reset to null when no local style is present, so a stale one
                    // is never kept.
                    node.styleSnapshot = requirements;
                    return Unit.INSTANCE;
                }
                case 6:
                    return (ViewParent) this.target;
                case 7: {
                    ServerState vm = (ServerState) this.target;
                    ServerRegistry keys = ServerRegistry.INSTANCE;
                    connect:
                    while (true) {
                        // Entering or re-entering the connect loop resets the backoff to 5 s.
                        // After a successful sync, continue connect also lands here.
                        long delayMs = 5000L;
                        // The loop returns Unit only once stopped is seen. An interrupted sleep
                        // escapes through rethrow.
                        while (!vm.stopped) {
                            awaitingApproval: {
                                reconnect: {
                                    try {
                                        // The engine does not declare its checked exceptions
                                        if (false) {
                                            throw (EngineException.AwaitingApproval) null;
                                        }
                                        ServerRegistry.notifyNews(vm, vm.session.sync());
                                        ServerRegistry.refreshOwnedChannels(vm);
                                        vm.connectionState = ConnectionState.Connected;
                                        // Only a completed sync resets the delay. Other failures
                                        // keep growing it.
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
                                        keys.publishState();
                                        // Block until news arrives or the loop is stopped, then sync again
                                        while (!vm.stopped && !vm.session.waitForNews(25)) {
                                        }
                                        continue connect;
                                    } catch (EngineException.AwaitingApproval awaiting) {
                                        break awaitingApproval;
                                    } catch (EngineException engineException) {
                                        // Falls through to the reconnect logic
                                    }
                                }
                                vm.connectionState = ConnectionState.Reconnecting;
                                keys.publishState();
                                // Delays run 5 s, 10 s, 20 s, 40 s, then 60 s for every later
                                // failure.
                                Thread.sleep(delayMs);
                                // Exponential backoff, capped at one minute
                                delayMs *= 2L;
                                if (delayMs > 60000L) {
                                    delayMs = 60000L;
                                }
                                continue;
                            }
                            // While approval is pending, the poll waits a fixed 10 s and leaves
                            // the backoff delay unchanged.
                            vm.connectionState = ConnectionState.AwaitingApproval;
                            keys.publishState();
                            Thread.sleep(10000L);
                        }
                        return Unit.INSTANCE;
                    }
                }
                case 8: {
                    TouchTracker vm = (TouchTracker) this.target;
                    ObservableValue flow = vm.position;
                    // 9205357640488583168L packs two NaN halves: the unspecified position
                    if (((PackedOffset) flow.getValue()).packed != 9205357640488583168L
                            && !PackedOffset.isInvalid(((PackedOffset) flow.getValue()).packed)) {
                        TouchSettings viewConfiguration = vm.settings;
                        long touchPos = ((PackedOffset) flow.getValue()).packed;
                        // The settings value is returned only for a specified, valid position.
                        // Otherwise the result is null.
                        return viewConfiguration.value;
                    }
                    return null;
                }
                case 9: {
                    StateChangeObserver host = (StateChangeObserver) this.target;
                    do {
                        synchronized (host.lock) {
                            // The flag stops a nested call from sending notifications while a send
                            // is already in progress on this host.
                            if (!host.sendingNotifications) {
                                host.sendingNotifications = true;
                                try {
                                    ObjectVector callbacks = host.scopeMaps;
                                    Object[] items = callbacks.items;
                                    int count = callbacks.size;
                                    // The count is read once, so scope maps added during the loop
                                    // are not visited in this pass.
                                    for (int index = 0; index < count; index++) {
                                        ScopeObservation c = (ScopeObservation) items[index];
                                        HashedObjectSet fb = c.invalidated;
                                        Function1 cb = c.onChanged;
                                        Object[] keys = fb.elements;
                                        long[] ctrl = fb.metadata;
                                        // Scan the metadata in groups of 8 slots; a byte below 0x80 marks a full slot
                                        int last = ctrl.length - 2;
                                        if (last >= 0) {
                                            int i = 0;
                                            while (true) {
                                                long group = ctrl[i];
                                                // The mask equals 0x80 in every byte only when the
                                                // group holds no full slot, so such groups are
                                                // skipped.
                                                if (((~group << 7) & group & 0x8080808080808080L) != 0x8080808080808080L) {
                                                    // n is 8 for every group before the last and 7 for
                                                    // the last one. After the shorter group, the scan
                                                    // stops.
                                                    int n = 8 - ((~(i - last)) >>> 31);
                                                    for (int j = 0; j < n; j++) {
                                                        if ((group & 0xFFL) < 0x80L) {
                                                            // Slot index is group * 8 + position, so group 2,
                                                            // position 5 reads element 21.
                                                            Object key = keys[(i << 3) + j];
                                                            cb.invoke(key);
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
                                        // The set is cleared after its callbacks run, so each
                                        // invalidated key is reported once per pass.
                                        fb.clear();
                                    }
                                } finally {
                                    host.sendingNotifications = false;
                                }
                            }
                        }
                    } while (host.drainChanges());
                    return Unit.INSTANCE;
                }
                case 10: {
                    FormatSelector selector = (FormatSelector) this.target;
                    // Without the quirk, the result is an empty set, so no format is excluded.
                    if (QuirkRegistry.getInstance().get(UnsupportedFormatsQuirk.class) != null) {
                        CameraInfoSource info = selector.cameraInfo;
                        ArrayList filtered = new ArrayList();
                        if ("OPPO".equalsIgnoreCase(Build.MANUFACTURER)) {
                            // The format is excluded only for this manufacturer and model/device
                            // match. On other devices, the set stays empty.
                            if ("CPH1931".equalsIgnoreCase(Build.MODEL) || "OP4B79L1".equalsIgnoreCase(Build.DEVICE)) {
                                if (info != null) {
                                    CameraCharacteristics.Key lensKey = CameraCharacteristics.LENS_FACING;
                                    Object lens = ((CharacteristicsReader) info).get(lensKey);
                                    // A missing lens-facing value adds nothing. Unknown camera
                                    // info, on the other hand, excludes the format
                                    // unconditionally.
                                    if (lens != null) {
                                        int facing = ((Integer) lens).intValue();
                                        // 1 is LENS_FACING_BACK
                                        if (facing == 1) {
                                            // 32 is ImageFormat.RAW_SENSOR
                                            filtered.add(Integer.valueOf(32));
                                        }
                                    }
                                } else {
                                    filtered.add(Integer.valueOf(32));
                                }
                            }
                        }
                        return CollectionsUtil.toSet(filtered);
                    } else {
                        return EmptySet.INSTANCE;
                    }
                }
                case 11: {
                    SubcomposeStateHolder provider = (SubcomposeStateHolder) this.target;
                    SubcompositionsState node = provider.getState();
                    NodeState ns = node.root;
                    int size = ((ObjectVector) ((VectorView) ns.children()).vector).size;
                    // Nothing is done while the current index matches the child count.
                    if (node.currentIndex != size) {
                        SemanticsMap map = node.slotStates;
                        Object[] objs = map.values;
                        long[] ctrl = map.metadata;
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
                                            Object entry = objs[(i << 3) + j];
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
                        // With a lookahead root, only a lookahead remeasure is requested. Either
                        // request is skipped if one is already pending.
                        if (ns.lookaheadRoot != null) {
                            if (!ns.layoutDelegate.lookaheadMeasurePending) {
                                NodeState.requestLookaheadRemeasure(ns, false, 7);
                            }
                        } else if (!ns.isMeasurePending()) {
                            NodeState.requestRemeasure(ns, false, 7);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 12: {
                    CachedLayoutNode outer = (CachedLayoutNode) this.target;
                    // The cached result is dropped before invalidating, so the next measure
                    // computes it again.
                    outer.cachedResult = null;
                    TransformUtils.invalidateMeasurement(outer);
                    NodeInvalidation.invalidateLayer(outer);
                    ComposeHelpers.invalidateDraw(outer);
                    return Boolean.TRUE;
                }
                case 13: {
                    RemoteAction action = (RemoteAction) this.target;
                    Saveable.sendIntent(action.getActionIntent());
                    return Unit.INSTANCE;
                }
                case 14: {
                    AttachableNode decor = (AttachableNode) this.target;
                    return decor.isAttached ? NodeLookup.resolve(decor) : NodeDefaults.fallback;
                }
                case 15: {
                    InputConnectionHost outer = (InputConnectionHost) this.target;
                    return new BaseInputConnection(outer.view, false);
                }
                case 16: {
                    CachedTextNode outer = (CachedTextNode) this.target;
                    outer.cachedResult = null;
                    TransformUtils.invalidateMeasurement(outer);
                    NodeInvalidation.invalidateLayer(outer);
                    ComposeHelpers.invalidateDraw(outer);
                    return Boolean.TRUE;
                }
                case 17: {
                    ResourceRegistry sink = (ResourceRegistry) this.target;
                    // Each run creates and starts a new thread. Nothing here reuses an earlier
                    // one.
                    HandlerThread thread = new HandlerThread("CXCP-Camera-H", -3);
                    thread.setUncaughtExceptionHandler(new CameraThreadExceptionHandler());
                    thread.start();
                    // The cleanup is registered with the registry before the handler is returned,
                    // so the registry owns the thread's shutdown.
                    sink.register(ResourceKind.THREAD, new ThreadCleanup(thread, (byte) 0));
                    // getLooper is called only after start, because a HandlerThread that is not
                    // yet running has no looper to return.
                    return new Handler(thread.getLooper());
                }
                case 18: {
                    Function0 handlerProvider = (Function0) this.target;
                    Handler handler = (Handler) handlerProvider.invoke();
                    return handler;
                }
                case 19: {
                    ExecutorSource executorProvider = (ExecutorSource) this.target;
                    Executor executor = (Executor) executorProvider.get();
                    return executor;
                }
                case 20: {
                    ToggleNode tracking = (ToggleNode) this.target;
                    // The state receives the opposite of the current enabled flag.
                    tracking.toggleState.update(!tracking.enabled);
                    return Unit.INSTANCE;
                }
                case 21: {
                    QuirkHolder holder = (QuirkHolder) this.target;
                    return ((QuirkSource) holder.quirkSource).getQuirks().contains(UltraWideFlashCaptureUnderexposureQuirk.class);
                }
                case 22: {
                    RefreshSignal view = (RefreshSignal) this.target;
                    Unit unit = Unit.INSTANCE;
                    // The same Unit is written each time. The value carries no data.
                    view.signal.setValue(unit);
                    return unit;
                }
                default: {
                    // Every kind from 23 up, and any negative kind, lands here and expects a
                    // camera info wrapper.
                    CameraInfoWrapper wrapper = (CameraInfoWrapper) this.target;
                    Object configs = null;
                    CameraInfoSource info = wrapper.cameraInfo;
                    CameraCharacteristics.Key streamKey = CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP;
                    Object value = ((CharacteristicsReader) info).get(streamKey);
                    if (value != null) {
                        configs = (StreamConfigurationMap) value;
                    } else {
                        // A missing map goes to ErrorReporter.fail. The null configs return is
                        // reached only if that call returns.
                        ErrorReporter.report("Required value was null.");
                    }
                    return configs;
                }
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * kind selects the case in run, and target must have the type that case casts it to.
     * Otherwise, run throws ClassCastException.
     */
    public TaskDispatcher(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
