/*
 * Runs one of many callbacks that close over two values, reading its inputs from first and second,
 * which each tag casts to its own types. The bodies cover clean-up when work ends, drawing over
 * content, passing completion results on, routing pointer events, recording failures and turning
 * links into navigation actions. The fields are final, so every change goes to the captured
 * objects or the argument, never to this object. A tag whose captures do not match its casts fails
 * with ClassCastException when invoked.
 */
package unnamed;

import kotlin.Unit;
import android.view.MotionEvent;

import com.evrilix.engine.Deaddrop_ffiKt;
import com.evrilix.engine.LinkInfo;

import java.util.Map;
import java.util.concurrent.CancellationException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Several small callbacks share this class; the tag selects which body runs.
public final class TaggedLambda implements Function1 {
    public final byte tag;
    public final Object first;
    public final Object second;

    public TaggedLambda(Object first, Object second, byte tag) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.tag) {
            case 0: {
                ScrollDirection scrollDirection = (ScrollDirection) this.first;
                PendingEntry entry = (PendingEntry) this.second;
                // Only the captured entry is removed; the argument is not read.
                scrollDirection.remove(entry);
                return Unit.INSTANCE;
            }
            case 1: {
                EffectOwner owner = (EffectOwner) this.first;
                EffectTarget target = (EffectTarget) this.second;
                CoroutineScope scope = (CoroutineScope) arg;
                // The argument must be a CoroutineScope, but only the captures reach the handle,
                // whose runnable wraps target under tag 0.
                return new EffectHandle(owner, new TaggedRunnable(target, (byte) 0));
            }
            case 2: {
                PopupView popup = (PopupView) this.first;
                PositionProvider provider = (PositionProvider) this.second;
                UnsetValue unset = (UnsetValue) arg;
                // The provider is set before updatePosition, so the new position is computed from
                // it.
                popup.setPositionProvider(provider);
                popup.updatePosition();
                return new TaggedEffectResult((byte) 0);
            }
            case 3: {
                LayoutNode node = (LayoutNode) this.first;
                Modifier modifier = (Modifier) this.second;
                // The argument's modifier comes first, and the captured one is chained after it.
                node.setModifier(((Modifier) arg).then(modifier));
                return Unit.INSTANCE;
            }
            case 4: {
                JobHolder jobHolder = (JobHolder) this.first;
                PendingResultHolder resultHolder = (PendingResultHolder) this.second;
                DisposeEvent event = (DisposeEvent) arg;
                Unit unit = Unit.INSTANCE;

                // The job is cancelled before the pending value completes with Unit. Both fields
                // are then nulled, so a repeat call finds nothing left to do.
                JobHandle job = jobHolder.activeJob;
                if (job != null) {
                    job.cancel();
                }
                jobHolder.activeJob = null;

                PendingValue pending = resultHolder.pending;
                if (pending != null) {
                    pending.complete(unit);
                }
                resultHolder.pending = null;
                return unit;
            }
            case 5: {
                NodeAttacher attacher = (NodeAttacher) this.first;
                AttachRequest request = (AttachRequest) this.second;
                UnsetValue unset = (UnsetValue) arg;
                InteropNode node = attacher.node;
                // An existing node takes the payload directly. Otherwise a new registry entry is
                // created, added to the registry and attached to the source's node.
                if (node != null) {
                    InteropNode.attach(node, request.payload);
                } else {
                    NodeSource source = attacher.nodeSource;
                    if (source == null) {
                        // With neither a node nor a source, the error is reported and null is
                        // returned instead of a disposable.
                        ErrorReporter.report("Unreachable");
                        return null;
                    }
                    InteropRegistry registry = request.registry;
                    RegistryEntryState entryState = new RegistryEntryState(registry, null);
                    RegistryEntry entry = new RegistryEntry(registry, entryState);
                    registry.entries.add(entry);
                    InteropNode.attach(source.getNode(), entry);
                }
                // The returned disposable captures the same attacher and request under tag 0.
                return new TaggedDisposable(attacher, request, (byte) 0);
            }
            case 6: {
                LayerTarget target = (LayerTarget) this.first;
                LayerSettings settings = (LayerSettings) this.second;
                // The amount is read from settings at call time, so later changes to settings show
                // on the next call.
                LayerScope.applyValue((LayerScope) arg, target, settings.amount);
                return Unit.INSTANCE;
            }
            case 7: {
                PaintBrush brush = (PaintBrush) this.first;
                ShapePath path = (ShapePath) this.second;
                ContentScope scope = (ContentScope) arg;
                // Content is drawn first, so the path lands on top of it.
                scope.drawContent();
                DrawingScope.drawPathWithBrush(scope, brush, path, 0.0f, null, 60);
                return Unit.INSTANCE;
            }
            case 8: {
                BrushHolder holder = (BrushHolder) this.first;
                ShapePath path = (ShapePath) this.second;
                ContentScope scope = (ContentScope) arg;
                scope.drawContent();
                // Works like tag 7, except the brush is read from holder on each draw.
                DrawingScope.drawPathWithBrush(scope, holder.brush, path, 0.0f, null, 60);
                return Unit.INSTANCE;
            }
            case 9: {
                DragSettings settings = (DragSettings) this.first;
                RegisteredHandler handler = (RegisteredHandler) this.second;
                // The handler is unregistered from the settings' registry; the argument is not
                // read.
                settings.handlers.unregister(handler);
                return Unit.INSTANCE;
            }
            case 10: {
                MutableState state = (MutableState) this.first;
                Function1 consumer = (Function1) this.second;
                long time = ((Long) arg).longValue();
                // The flag drops to false before the consumer receives the time.
                state.setValue(Boolean.FALSE);
                consumer.invoke(time);
                return Unit.INSTANCE;
            }
            case 11: {
                IndicatorState state = (IndicatorState) this.first;
                ShapePath path = (ShapePath) this.second;
                ContentScope scope = (ContentScope) arg;
                scope.drawContent();
                // The path is drawn only while at least one of the two flags is true.
                if (((Boolean) state.primaryActive.getValue()).booleanValue() || ((Boolean) state.secondaryActive.getValue()).booleanValue()) {
                    DrawingScope.drawPathWithColor(scope, path, 0L, 0L, 0.0f, null, 126);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                ResultSource source = (ResultSource) this.first;
                PendingValue deferred = (PendingValue) this.second;
                Throwable e = (Throwable) arg;
                // A null throwable means success and completes deferred with the source's result.
                // A CancellationException cancels it, and any other throwable completes it
                // exceptionally.
                if (e == null) {
                    deferred.complete(source.getResult());
                } else if (e instanceof CancellationException) {
                    deferred.cancel((CancellationException) e);
                } else {
                    deferred.completeExceptionally(e);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                FutureCallback listener = (FutureCallback) this.first;
                PendingValue deferred = (PendingValue) this.second;
                Throwable e = (Throwable) arg;
                // Uses the same three-way split as tag 12 but reports to a listener, with success
                // passing on the deferred's result.
                if (e == null) {
                    listener.onSuccess(deferred.getResult());
                } else if (e instanceof CancellationException) {
                    listener.onCancel();
                } else {
                    listener.onFailure(e);
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Function0 before = (Function0) this.first;
                Function1 callback = (Function1) this.second;
                String key = (String) arg;
                // before.invoke() runs before the callback receives the OpenChat.
                before.invoke();
                callback.invoke(new OpenChat(key));
                return Unit.INSTANCE;
            }
            case 15: {
                StateList list = (StateList) this.first;
                Function1 callback = (Function1) this.second;
                String link = (String) arg;
                // Only the last entry is checked, so at most one AddServer or JoinChannel is
                // removed before the callback runs.
                if ((CollectionsKt.lastOrNull(list) instanceof AddServer) || (CollectionsKt.lastOrNull(list) instanceof JoinChannel)) {
                    list.remove(list.size() - 1);
                }
                LinkInfo linkInfo = Deaddrop_ffiKt.readLink(link);
                // A link whose parsed info has a channel becomes JoinChannel. A link that does not
                // parse, or has no channel, becomes AddServer.
                callback.invoke(((linkInfo != null ? linkInfo.getChannel() : null) != null) ? new JoinChannel(link) : new AddServer(link));
                return Unit.INSTANCE;
            }
            case 16: {
                HandlerOwner owner = (HandlerOwner) this.first;
                HandlerEntry entry = (HandlerEntry) this.second;
                Throwable cause = (Throwable) arg;
                // The cause is not inspected; the entry is removed whatever it is.
                owner.handlers.remove(entry);
                return Unit.INSTANCE;
            }
            case 17: {
                ScrollDirection scrollDirection = (ScrollDirection) this.first;
                PendingItem item = (PendingItem) this.second;
                Throwable cause = (Throwable) arg;
                scrollDirection.remove(item);
                return Unit.INSTANCE;
            }
            case 18: {
                ViewHost host = (ViewHost) this.first;
                PendingCallback callback = (PendingCallback) this.second;
                Throwable cause = (Throwable) arg;
                host.handler.removeCallbacks(callback);
                return Unit.INSTANCE;
            }
            case 19: {
                StateStore store = (StateStore) this.first;
                Object value = this.second;
                UnsetValue unset = (UnsetValue) arg;
                // The value is added now, and the returned tag-1 disposable captures both store
                // and value.
                store.entries.add(value);
                return new TaggedDisposable(store, value, (byte) 1);
            }
            case 20: {
                Object screen = this.first;
                StoreConfig config = (StoreConfig) this.second;
                Map map = (Map) arg;
                // Each call builds a new StateStore from the captured screen and config plus the
                // argument map.
                return new StateStore(screen, map, config);
            }
            case 21: {
                UpdateQueue queue = (UpdateQueue) this.first;
                UpdateKey key = (UpdateKey) this.second;
                // Updates queue in call order, each pairing the captured key with the argument.
                queue.updates.add(new PendingUpdate(key, arg));
                return Unit.INSTANCE;
            }
            case 22: {
                RangeSpec spec = (RangeSpec) this.first;
                LayerTarget target = (LayerTarget) this.second;
                LayerScope scope = (LayerScope) arg;
                // Both start and end go through scope.toPx before either apply call receives them.
                if (spec.alternate) {
                    LayerScope.applyAlternate(scope, target, scope.toPx(spec.startValue), scope.toPx(spec.endValue));
                } else {
                    LayerScope.applyDefault(scope, target, scope.toPx(spec.startValue), scope.toPx(spec.endValue));
                }
                return Unit.INSTANCE;
            }
            case 23: {
                InteropNode node = (InteropNode) this.first;
                HandlerHolder holder = (HandlerHolder) this.second;
                MotionEvent event = (MotionEvent) arg;
                // Only ACTION_DOWN sets dispatchState from the handler's Boolean. Later events
                // reach the handler but leave the state as it was. The handler is fetched from
                // holder on each event.
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    Function1 handler = (Function1) holder.getHandler();
                    node.dispatchState = ((Boolean) handler.invoke(event)).booleanValue() ? DispatchState.Dispatching : DispatchState.NotDispatching;
                } else {
                    Function1 handler = (Function1) holder.getHandler();
                    handler.invoke(event);
                }
                return Unit.INSTANCE;
            }
            case 24: {
                StateValue color = (StateValue) this.first;
                StateValue size = (StateValue) this.second;
                DrawingScope scope = (DrawingScope) arg;
                float strokeWidth = scope.toPx(2.0f);
                long colorValue = ((ColorValue) color.getValue()).value;
                // The ring's radius is inset by half the stroke so the stroke stays within the
                // base size. If toPx returns its input and baseSize is 20, the radius is 10 less
                // 1, or 9, and the 2-pixel stroke spans 8 to 10.
                float radius = scope.toPx(Dimens.baseSize / 2.0f);
                float halfStroke = strokeWidth / 2.0f;
                DrawingScope.drawCircle(scope, colorValue, radius - halfStroke, 0L, new StrokeStyle(strokeWidth, 0.0f, 0, 0, 30), 108);
                // A filled disc is added only for a positive size, with radius toPx(size) less the
                // same half stroke.
                if (DpValue.compare(((DpValue) size.getValue()).value, 0.0f) > 0) {
                    DrawingScope.drawCircle(scope, ((ColorValue) color.getValue()).value, scope.toPx(((DpValue) size.getValue()).value) - halfStroke, 0L, FillStyle.INSTANCE, 108);
                }
                return Unit.INSTANCE;
            }
            case 25: {
                Function1 sink = (Function1) this.first;
                java.util.concurrent.atomic.AtomicReference value = (java.util.concurrent.atomic.AtomicReference) this.second;
                // The sink always receives the value. It is mirrored into the reference only when
                // one was supplied.
                sink.invoke(arg);
                if (value != null) {
                    value.set(arg);
                }
                return Unit.INSTANCE;
            }
            case 26: {
                Recomposer runner = (Recomposer) this.first;
                Throwable e = (Throwable) this.second;
                Throwable cause = (Throwable) arg;
                // runner.failure and the ShutDown state are both written while runner.lock is
                // held, so other holders of the lock see them together.
                synchronized (runner.lock) {
                    // When e is null the stored failure stays null whatever cause is. A
                    // CancellationException in cause is dropped, and any other cause is attached to e as
                    // suppressed, not thrown.
                    if (e != null) {
                        if (cause != null) {
                            if (cause instanceof CancellationException) {
                                cause = null;
                            }
                            if (cause != null) {
                                kotlin.ExceptionsKt.addSuppressed(e, cause);
                            }
                        }
                    } else {
                        e = null;
                    }
                    runner.failure = e;
                    StateFlow stateFlow = runner.state;
                    RecomposerState finished = RecomposerState.ShutDown;
                    // getClass() throws NullPointerException here if state is null, before setValue
                    // is reached.
                    stateFlow.getClass();
                    stateFlow.setValue(null, finished);
                }
                return Unit.INSTANCE;
            }
            case 27: {
                ScrollTarget scrollTarget = (ScrollTarget) this.first;
                DragSettings settings = (DragSettings) this.second;
                ScrollDelta delta = (ScrollDelta) arg;
                // A reversed delta flips the sign. The offset is copied with one component set to
                // 0, picked by whether settings.orientation is Horizontal, then scaled by direction.
                float direction = delta.reversed ? -1.0f : 1.0f;
                long position = delta.offset;
                long axisOffset;
                if (settings.orientation == DragOrientation.Horizontal) {
                    axisOffset = OffsetMath.copy(position, 0f, 1);
                } else {
                    axisOffset = OffsetMath.copy(position, 0f, 2);
                }
                // scrollBy gets 1 as its first argument and the masked offset scaled by direction.
                // With reversed true, the remaining component flips sign.
                scrollTarget.scrollBy(1, OffsetMath.times(axisOffset, direction));
                return Unit.INSTANCE;
            }
            case 28: {
                CoroutineScope scope = (CoroutineScope) this.first;
                ScrollModifier modifier = (ScrollModifier) this.second;
                PressInput input = (PressInput) arg;
                // UNDISPATCHED starts the block at once in the calling thread, and it runs there
                // until its first suspension before launch returns.
                CoroutineBuilders.launch(scope, null, StartMode.UNDISPATCHED, new TaggedCoroutineBlock(modifier, input, null, (byte) 28), 1);
                return Unit.INSTANCE;
            }
            default: {
                CoroutineFailure failure = (CoroutineFailure) this.first;
                Function1 callback = (Function1) this.second;
                FailureInfo info = (FailureInfo) arg;
                // The failure is recorded before the callback receives the info.
                failure.record(info);
                callback.invoke(info);
                return Unit.INSTANCE;
            }
        }
    }
}
