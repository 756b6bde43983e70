/*
 * Holds top-level helpers for a Compose screen layer: hand-built composables for the app root, the
 * tab bar and the channel, server and settings screens, plus remember-and-effect helpers, focus
 * and geometry queries, a blocking coroutine runner and small platform checks. Every composable
 * here follows one sequence. It opens a restart group, builds a dirty mask from its parameters,
 * then either emits nodes or calls skipToGroupEnd, and last stores a restart lambda in the
 * returned scope. AppRoot owns the back stack, the selected tab and the server state, and hands
 * them to MainTabs, which picks ChannelsScreen, ServersScreen or SettingsScreen. The screens close
 * nodes opened with startReusableNode through end(true) and close replace groups through
 * end(false), in reverse nesting order.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.text.TextPaint
import android.view.Display
import android.view.RoundedCorner
import android.widget.EdgeEffect
import androidx.camera.camera2.compat.quirk.ExtraSupportedSurfaceCombinationsQuirk
import java.lang.reflect.Constructor
import java.lang.reflect.Modifier as JModifier
import java.util.Locale
import java.util.Objects
import java.util.concurrent.locks.LockSupport

/**
 * SideEffect: the effect runs after the composition is applied.
 */
fun sideEffect(effect: Function0<Any?>, composer: Composer) {
    // Nothing is remembered around this call, so the effect is recorded again on every
    // recomposition that reaches it, not only the first.
    composer.recordSideEffect(effect)
}

/**
 * Mutable process-wide slot that starts null. Any code that assigns it shares that one layer with
 * every other reader; nothing here guards concurrent access.
 */
var sharedGraphicsLayer: GraphicsLayer? = null

/**
 * The result depends on which side of start and end the value falls and on the reversed flag.
 * Forward, with start 5 and end 10: a value of 7 gives 2, and a value of 3 gives 3. Forward, with
 * start 5 and end 8: a value of 4 gives 0, because the width 3 is not above 4. Reversed, with
 * start 5 and end 10: a value of 3 gives 3, and a value of 7 gives 2. Reversed, with start 10 and
 * end 14: a value of 6 gives the width 4.
 */
fun offsetInRange(value: Int, start: Int, end: Int, reversed: Boolean): Int {
    // This is an empty or inverted range. Reversed returns 0, and forward returns end minus start,
    // which is zero or negative here.
    if (start >= end) {
        if (reversed) {
            return 0
        } else {
            return (end - start)
        }
    }
    // The first test depends on direction. Forward it asks whether value is at or past start.
    // Reversed it asks whether value is below the width end minus start.
    if (if (!reversed) start <= value else (end - start) > value) {
        if (!reversed) {
            return (value - start)
        }
    } else {
        // This is reached only when the first test failed. Forward it checks whether the width is
        // at most value and returns 0 if so. Reversed it checks whether value lies below start and
        // returns the full width if so.
        if (if (reversed) start > value else (end - start) <= value) {
            if (!reversed) {
                return 0
            }
            return (end - start)
        }
        if (reversed) {
            return (value - start)
        }
    }
    // Fallback for every case not returned above. The value comes back unchanged.
    return value
}

/**
 * Each bit in mask replaces one argument with a default. Bit 4 sets alpha to 1, bit 32 sets
 * elevation to 0, bit 1024 picks the centre transform origin, bit 2048 picks the rectangle shape,
 * and bits 16384 and 32768 pick the default ambient and spot colours. With mask 4 or 32 and alpha
 * 0.3, the layer still draws at alpha 1, because the bit wins over the argument.
 */
fun graphicsLayer(modifier: Modifier, alpha: Float, shadowElevation: Float, transformOrigin: Long, shape: Shape, clip: Boolean, ambientShadowColor: Long, spotShadowColor: Long, mask: Int): Modifier {
    val layerAlpha = (if ((mask and 4) != 0) 1.0f else alpha)
    val elevation = (if ((mask and 32) != 0) 0.0f else shadowElevation)
    val origin = (if ((mask and 1024) != 0) TransformOrigins.center else transformOrigin)
    val layerShape = (if ((mask and 2048) != 0) NodeSupport.rectangle else shape)
    val ambient = (if ((mask and 16384) != 0) ShadowColors.defaultColor else ambientShadowColor)
    val spot = (if ((mask and 32768) != 0) ShadowColors.defaultColor else spotShadowColor)
    // Only the six values resolved above plus clip vary between calls. Every other constructor
    // argument is a fixed constant, so two calls with equal inputs build equal parameter sets.
    val params = (GraphicsLayerParams(1.0f, 1.0f, layerAlpha, 0.0f, 0.0f, elevation, 0.0f, 0.0f, 0.0f, 8.0f, origin, layerShape, clip, ambient, spot, 0, 3, null, LayerDefaults.instance))
    return modifier.then(params)
}

fun newBuffer(): MutableBuffer {
    // Pairs with finishBuffer, which freezes a buffer and swaps an empty one for the shared EMPTY
    // instance. A buffer from here is therefore meant to be filled before it is finished.
    return MutableBuffer(10)
}

/**
 * Shows content for a non-null value, or starts a remembered effect that runs onMissing when the
 * value is null. The two branches use different replace-group keys, so switching between null and
 * non-null drops the other branch's remembered slots.
 */
fun OptionalContent(value: Any?, onMissing: Function0<Any?>, content: ComposableLambdaImpl, composer: Composer, changed: Int) {
    composer.startRestartGroup(-2133147855)
    // Bit 8 of changed selects how value is compared: changed when the bit is clear,
    // changedInstance when it is set. The result ORs 4 for changed or 2 for same into the caller's
    // bits.
    val dirty = (if (if ((changed and 8) == 0) composer.changed(value) else composer.changedInstance(value)) 4 else 2) or changed
    // The mask 0x93 can equal 146 only if changed already supplies bits 16 and 128 and the value
    // compares as same (2). With changed 0, a value reported same gives dirty 2, and 2 & 0x93 is
    // 2, not 146, so the second argument stays true.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        if (value == null) {
            composer.startReplaceGroup(-1255685424)
            // This is remembered with no key, so the task is built once with the onMissing seen on
            // first entry into this branch. Later onMissing values do not reach it while the
            // branch stays composed.
            var task = composer.rememberedValue()
            if (task === ComposerEmpty.EMPTY) {
                task = BackEffect(onMissing, null, 1)
                composer.updateRememberedValue(task)
            }
            // Keyed on Unit, which never reports a change after the first pass, so the same
            // remembered task is kept on every recomposition of this branch.
            launchedEffect(task as Function2<Any?, Any?, Any?>, composer, Unit)
        } else {
            composer.startReplaceGroup(-1255684258)
            // Forwards only the value's slot bits (mask 0xe) from dirty, ORed with the constant
            // 0x30, as the content lambda's change flags.
            content.invoke(value, composer, (dirty and 0xe) or 0x30)
        }
        // Closes whichever replace group the branch above opened. Both branches open exactly one.
        composer.end(false)
    } else {
        composer.skipToGroupEnd()
    }
    // endRestartGroup returns null when nothing read in this group can trigger recomposition. In
    // that case no restart lambda is stored.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart lambda captures the original arguments and the caller's changed bits, not
        // dirty, so a later restart recomputes the comparisons from scratch.
        scope.block = OptionalContentRestart(value, onMissing, content, changed)
    }
}

val composableSingletonLambda: ComposableLambdaImpl = (ComposableLambdaImpl(-1131826196, false, ByteWrapper(11)))

/**
 * True only when the node's layout node is placed and is also attached. The coordinator is read a
 * second time before the attach test, so a coordinator swapped between the reads is the one whose
 * attach state counts. A missing coordinator or layout node on either read gives false.
 */
fun isLayoutAttached(focusNode: FocusNode): Boolean {
    val coordinator = focusNode.coordinator
    if (coordinator != null) {
        val layoutNode = coordinator.layoutNode
        if (layoutNode != null && layoutNode.isPlaced()) {
            val coordinatorAgain = focusNode.coordinator
            if (coordinatorAgain != null) {
                val layoutNodeAgain = coordinatorAgain.layoutNode
                if (layoutNodeAgain != null && layoutNodeAgain.isAttached()) {
                    return true
                }
            }
        }
    }
    return false
}

/**
 * Runs block as a coroutine on the calling thread and parks the thread until the coroutine
 * completes, then returns its value or rethrows its failure. Work queued on the thread's event
 * loop runs inside the wait loop, so the coroutine can make progress without another thread.
 */
fun runBlockingCoroutine(context: CoroutineContext, block: Function2<Any?, Any?, Any?>): Any? {
    val currentThread = Thread.currentThread()
    val interceptorKey = Interceptor.KEY
    // The interceptor decides the event-loop source. With no interceptor in the supplied context,
    // a loop for this thread is fetched and added to the context. With one present, only an
    // existing thread-local loop is used, which may be null.
    val interceptor = context[interceptorKey] as Interceptor?
    val emptyContext = EmptyCtx.instance
    val eventLoop: LoopDriver?
    var newCoroutineContext: CoroutineContext
    if (interceptor == null) {
        eventLoop = ThreadLoops.current()
        newCoroutineContext = emptyContext.plus(context.plus(eventLoop))
        val defaultDispatcher = Dispatchers.Default
        // Dispatchers.Default is added only when the combined context still carries no
        // interceptor, so a dispatcher the caller supplied is never overridden.
        if (newCoroutineContext !== defaultDispatcher && newCoroutineContext[interceptorKey] == null) {
            newCoroutineContext = newCoroutineContext.plus(defaultDispatcher)
        }
    } else {
        eventLoop = ThreadLoops.threadLocal.get() as LoopDriver?
        newCoroutineContext = emptyContext.plus(context)
        val defaultDispatcher = Dispatchers.Default
        if (newCoroutineContext !== defaultDispatcher && newCoroutineContext[interceptorKey] == null) {
            newCoroutineContext = newCoroutineContext.plus(defaultDispatcher)
        }
    }
    // The job keeps the current thread so it can unpark it when it completes or when new work
    // arrives for the loop.
    val blockingCoroutine = BlockingJob(newCoroutineContext, currentThread, eventLoop)
    blockingCoroutine.start(StartMode.DEFAULT, blockingCoroutine, block)
    val jobEventLoop = blockingCoroutine.eventLoop
    // The use count is raised for the whole wait and lowered in the finally block, so the loop
    // stays counted as in use even if the wait throws.
    jobEventLoop?.incrementUseCount(false)
    try {
        while (true) {
            // Thread.interrupted clears the flag. The coroutine is cancelled with the same
            // exception instance that is then thrown, so the caller and the coroutine see one
            // cause.
            if (Thread.interrupted()) {
                val interruptedException = InterruptedException()
                blockingCoroutine.cancelWith(interruptedException)
                throw interruptedException
            }
            // processNextEvent runs one queued task and returns how long the thread may sleep.
            // Without a loop the thread parks with no limit and relies on being unparked at
            // completion.
            val nanos = jobEventLoop?.processNextEvent() ?: Long.MAX_VALUE
            // Completion is checked after each event and before parking, so a result produced by
            // the event just run returns at once instead of waiting for a wake-up.
            if (blockingCoroutine.isCompleted()) break
            LockSupport.parkNanos(blockingCoroutine, nanos)
        }
    } finally {
        jobEventLoop?.decrementUseCount(false)
    }
    // The final state is unboxed first. A FailedResult rethrows its cause here; any other value,
    // null included, is returned as the result.
    val completionValue = StateSupport.unboxState(blockingCoroutine.state())
    val failure = completionValue as? FailedResult
    if (failure != null) {
        throw failure.cause
    }
    return completionValue
}

val internalDisposableEffectScope: UnsetValue = (UnsetValue())

/**
 * Sentinel symbols compared by identity. A Symbol with the same text created elsewhere is a
 * different marker.
 */
val nullSymbol: Symbol = Symbol("NULL", 2)

val uninitializedSymbol: Symbol = Symbol("UNINITIALIZED", 2)

val defaultPointerIcon: PointerIconType = PointerIconType(1000)

private val crosshairPointerIcon: PointerIconType = PointerIconType(1007)

val textPointerIcon: PointerIconType = PointerIconType(1008)

private val handPointerIcon: PointerIconType = PointerIconType(1002)

/**
 * Shared zero-size table with empty key and value arrays. Every caller gets this same instance, so
 * nothing may write into it.
 */
val emptyLongObjectTable: LongObjectTable = LongObjectTable(0, LongArray(0), arrayOfNulls<Any>(0))

fun createDraggable(state: DraggableState, settings: DragSettings, orientation: DragOrientation): Modifier {
    return (DraggableModifier(state, settings, orientation))
}

/**
 * Both axes are checked inclusively against the constraint limits. With width limits 0 to 100 and
 * height limits 10 to 50, a size of 100 by 10 fits, and 101 by 10 does not.
 */
fun fitsConstraints(constraints: Long, width: Int, height: Int): Boolean {
    val minWidth = (ConstraintsUtils.minWidth(constraints))
    if (width <= ConstraintsUtils.maxWidth(constraints) && minWidth <= width) {
        val minHeight = (ConstraintsUtils.minHeight(constraints))
        if (height <= ConstraintsUtils.maxHeight(constraints) && minHeight <= height) {
            return (true)
        }
    }
    return (false)
}

fun createCompositionCoroutineScope(composer: Composer): CoroutineScope {
    // The scope uses the composer's effect coroutine context, so coroutines launched from it
    // follow that context's lifetime, not this call's.
    return CoroutineScopeImpl(composer.effectCoroutineContext)
}

/**
 * The initializer is remembered against the constant 0, which reports changed only on the first
 * pass, so it is built once. rememberSaveable then restores the scroll state through
 * ScrollState.saver when saved state exists, and calls the initializer when it does not.
 */
fun rememberScrollState(composer: Composer): ScrollState {
    val inputs = arrayOfNulls<Any>(0)
    val changed = composer.changed(0)
    var init = composer.rememberedValue()
    if (changed || init === ComposerEmpty.EMPTY) {
        init = FactoryLambda(22)
        composer.updateRememberedValue(init)
    }
    val initializer = init as Function0<Any?>
    return RememberUtils.rememberSaveable(inputs, ScrollState.saver, initializer, composer, 0) as ScrollState
}

/**
 * Returns Bounds.zero unless both coordinates are attached. Only the top-left corner is mapped, so
 * the size comes back unchanged.
 */
fun transformBounds(bounds: Bounds, from: Coordinates, to: Coordinates): Bounds {
    if (from.isAttached() && to.isAttached()) {
        val topLeft = (bounds.topLeft())
        // The corner is treated as local to the root of from, lifted to screen space, then brought
        // into to's local space.
        return RectFactory.rectOf(to.screenToLocal(CoordinateSupport.rootOf(from).localToScreen(topLeft)), bounds.size())
    }
    return Bounds.zero
}

/**
 * Builds a full-size column holding a weighted scrolling column and, when servers exist, a bottom
 * bar. Inside the scroll area it shows either an empty-state prompt or, per server, a header row,
 * a clickable row per channel, a row per pending join and a note when a server has neither.
 */
fun ChannelsScreen(list: List<Contact>, onAction: Function1<Any?, Any?>, composer: Composer, changed: Int) {
    val setModifier = SharedConstants.setModifier
    val setCompositeKeyHash = SharedConstants.setCompositeKeyHash
    val setLocals = SharedConstants.setLocals
    val setMeasurePolicy = SharedConstants.setMeasurePolicy
    val alignStart = SharedConstants.alignStart
    val top = Arrangements.top
    composer.startRestartGroup(1911797751)
    // The list slot gets 4 when the list compares changed and 2 when same.
    val withList = changed or (if (composer.changed(list)) 4 else 2)
    // When the caller already set either bit 0x30 for onAction, no comparison is made and those
    // bits stand. Otherwise 32 means a changed instance and 16 means the same one.
    val dirty = if ((changed and 0x30) == 0) withList or (if (composer.changedInstance(onAction)) 32 else 16) else withList
    // With both parameters reported same, dirty & 0x13 is 18, so the second argument is false and
    // the composer may skip the body.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val fillMaxSize = SizeModifiers.fillMaxSize
        val rootPolicy = ColumnSupport.columnPolicy(top, alignStart, composer, 0)
        val rootHash = composer.compoundKeyHash.hashCode()
        val rootLocals = composer.currentLocals()
        val rootModifier = CoreSupport.materializeModifier(composer, fillMaxSize)
        // Node setup follows a fixed order. Start a reusable node, create it when inserting or
        // reuse the existing one, then set measure policy, locals and key hash, run
        // initIfInserting, and set the modifier last.
        composer.startReusableNode()
        val inserting = composer.inserting
        val factory = LayoutNode.factory
        if (inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        LayoutSupport.set(setMeasurePolicy, composer, rootPolicy)
        LayoutSupport.set(setLocals, composer, rootLocals)
        LayoutSupport.set(setCompositeKeyHash, composer, rootHash)
        LayoutSupport.initIfInserting(composer)
        LayoutSupport.set(setModifier, composer, rootModifier)
        // The list column takes weight 1 with fill, so it uses the space left over after the
        // bottom bar. It then fills the width and scrolls vertically with a remembered scroll
        // state before padding is applied.
        val scrollModifier = LayoutHelpers.paddingSymmetric(verticalScroll(WeightModifier(1.0f, true).then(SizeModifiers.fillMaxWidth), rememberScrollState(composer)), 16.0f, 0.0f, 2)
        val listPolicy = ColumnSupport.columnPolicy(top, alignStart, composer, 0)
        val listHash = composer.compoundKeyHash.hashCode()
        val listLocals = composer.currentLocals()
        val listModifier = CoreSupport.materializeModifier(composer, scrollModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        LayoutSupport.set(setMeasurePolicy, composer, listPolicy)
        LayoutSupport.set(setLocals, composer, listLocals)
        LayoutSupport.set(setCompositeKeyHash, composer, listHash)
        LayoutSupport.initIfInserting(composer)
        LayoutSupport.set(setModifier, composer, listModifier)
        val empty = list.isEmpty()
        val modifierCompanion = ModifierCompanion.INSTANCE
        val emptyMarker = ComposerEmpty.EMPTY
        // An empty server list shows the introduction and an add button. A non-empty list still
        // opens and closes an empty replace group, so the slot layout stays stable for both
        // outcomes.
        if (empty) {
            composer.startReplaceGroup(-1036777999)
            LayoutSupport.spacer(composer, SizeModifiers.height(modifierCompanion, 32.0f))
            TextSupport.text("No servers yet", null, 0L, TextUnits.spFromInt(17), null, FontWeights.semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    1597446, 0, 262062)
            Texts.note("Dead Drop has no central service. To begin, add a server that you or someone you know runs.",
                    null, composer, 6, 2)
            val buttonModifier = PaddingModifiers.padding(modifierCompanion, 0.0f, 8.0f, 0.0f, 0.0f, 13)
            // The add action is rebuilt only when onAction's bits equal 32, meaning it was
            // reported changed. The value 16, or the 0x30 a caller passes in, keeps the remembered
            // action.
            val callbackChanged = (dirty and 0x70) == 32
            var onAdd = composer.rememberedValue()
            if (callbackChanged || onAdd === emptyMarker) {
                onAdd = OpenScreenAction(onAction, 0)
                composer.updateRememberedValue(onAdd)
            }
            // Uses the action remembered just above, so each recomposition does not allocate a new
            // lambda.
            Texts.primaryButton("Add a server", buttonModifier, false, onAdd as Function0<Any?>, composer, 54, 4)
            composer.end(false)
        } else {
            composer.startReplaceGroup(-1036426273)
            composer.end(false)
        }
        // Wraps the loop over servers. It is closed only after the last server's pending rows and
        // empty-channel note.
        composer.startReplaceGroup(659306769)
        for (server in list) {
            ServerRow(server, composer, 0)
            val pendingChannels = server.pendingChannels
            val channels = server.channels
            composer.startReplaceGroup(659308869)
            // The channel count is read once before the loop. The rows follow that count, and each
            // row's nodes sit in the loop group in channel order.
            val size = channels.size
            var index = 0
            while (index < size) {
                val channel = channels[index]
                index++
                val fillMaxWidth = SizeModifiers.fillMaxWidth
                // The open action is rebuilt when onAction was reported changed or when this
                // channel is a different instance. The `or` evaluates both sides, so
                // changedInstance runs and records the channel on every pass.
                val openChanged = ((dirty and 0x70) == 32) or composer.changedInstance(channel)
                var onOpen = composer.rememberedValue()
                if (openChanged || onOpen === emptyMarker) {
                    onOpen = OpenChatAction(onAction, channel, 5)
                    composer.updateRememberedValue(onOpen)
                }
                // The whole full-width row is clickable with the remembered open action, and
                // padding is applied outside the clickable area.
                val rowModifier = LayoutHelpers.paddingSymmetric(UiSupport.clickable(15, onOpen as Function0<Any?>, fillMaxWidth, null, false), 0.0f, 11.0f, 1)
                val centerVertically = SharedConstants.alignCenterVertically
                val rowPolicy = StateHolders.rememberState(Arrangements.start, centerVertically, composer, 48)
                val rowHash = composer.compoundKeyHash.hashCode()
                val rowLocals = composer.currentLocals()
                val rowMaterialized = CoreSupport.materializeModifier(composer, rowModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                LayoutSupport.set(setMeasurePolicy, composer, rowPolicy)
                LayoutSupport.set(setLocals, composer, rowLocals)
                LayoutSupport.set(setCompositeKeyHash, composer, rowHash)
                LayoutSupport.initIfInserting(composer)
                LayoutSupport.set(setModifier, composer, rowMaterialized)
                // The text column takes weight 1 with fill, so it takes the width left after the
                // time and badge column.
                val weight = WeightModifier(1.0f, true)
                val textPolicy = ColumnSupport.columnPolicy(top, alignStart, composer, 0)
                val textHash = composer.compoundKeyHash.hashCode()
                val textLocals = composer.currentLocals()
                val textModifier = CoreSupport.materializeModifier(composer, weight)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                LayoutSupport.set(setMeasurePolicy, composer, textPolicy)
                LayoutSupport.set(setLocals, composer, textLocals)
                LayoutSupport.set(setCompositeKeyHash, composer, textHash)
                LayoutSupport.initIfInserting(composer)
                LayoutSupport.set(setModifier, composer, textModifier)
                val name = channel.name
                val unreadCount = channel.unreadCount
                val joinRequestCount = channel.requestCount
                TextSupport.text(name, null, 0L, TextUnits.spFromInt(15), null, FontWeights.semiBold, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 1597440,
                        24960, 241582)
                var preview = channel.preview
                // An empty preview string is replaced by a placeholder line. A preview that is not
                // empty is shown as is, capped at two lines.
                if (preview.length == 0) {
                    preview = "No messages yet"
                }
                val previewSize = TextUnits.spFromDouble(13.5)
                val colorsLocal = ThemeLocals.colors
                TextSupport.text(preview, null, (composer.consume(colorsLocal) as ColorPalette).secondaryText, previewSize, null, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer,
                        24576, 24960, 241642)
                // Join requests add a line only when the count is positive. A count of 1 reads as
                // one person asking, and 3 reads "3 people are asking to join".
                if (joinRequestCount > 0) {
                    composer.startReplaceGroup(515076682)
                    val requests = if (joinRequestCount == 1) "Someone is asking to join" else "$joinRequestCount people are asking to join"
                    val requestsSize = TextUnits.spFromInt(13)
                    TextSupport.text(requests, null, (composer.consume(colorsLocal) as ColorPalette).primary, requestsSize, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            24576, 0, 262122)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(515407235)
                    composer.end(false)
                }
                // Closes the text column opened above. Every startReusableNode is matched by
                // end(true) in reverse order: text, meta, row, then list and root.
                composer.end(true)
                val alignEnd = SharedConstants.alignEnd
                // The meta column aligns its items to the end edge with 4 of spacing between the
                // time and the badge.
                val metaPolicy = ColumnSupport.columnPolicy(SpacedArrangement(4.0f, Failures(0)), alignEnd, composer, 54)
                val metaHash = composer.compoundKeyHash.hashCode()
                val metaLocals = composer.currentLocals()
                val metaModifier = CoreSupport.materializeModifier(composer, modifierCompanion)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                LayoutSupport.set(setMeasurePolicy, composer, metaPolicy)
                LayoutSupport.set(setLocals, composer, metaLocals)
                LayoutSupport.set(setCompositeKeyHash, composer, metaHash)
                LayoutSupport.initIfInserting(composer)
                LayoutSupport.set(setModifier, composer, metaModifier)
                val time = Texts.formatTime(channel.lastActivity)
                val timeSize = TextUnits.spFromInt(12)
                TextSupport.text(time, null, (composer.consume(colorsLocal) as ColorPalette).secondaryText, timeSize, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        24576, 0, 262122)
                // Both branches open a replace group that the single end(false) after them closes.
                // Only a positive unread count shows the badge.
                if (unreadCount > 0) {
                    composer.startReplaceGroup(-1167466147)
                    Texts.unreadBadge(unreadCount, composer, 0)
                } else {
                    composer.startReplaceGroup(-1831692006)
                }
                composer.end(false)
                // These two calls close the meta column and then the channel row opened earlier.
                composer.end(true)
                composer.end(true)
                // A divider follows every channel row, including the last one of a server.
                UiSupport.divider(null, 0.0f, (composer.consume(colorsLocal) as ColorPalette).divider, composer, 0)
            }
            // Closes the channel-loop group. The pending rows that follow get their own group.
            composer.end(false)
            composer.startReplaceGroup(659365945)
            // Pending rows have no click handler. They show fixed text for each pending entry, and
            // no field of the entry is read.
            for (pendingChannel in pendingChannels) {
                val pendingModifier = LayoutHelpers.paddingSymmetric(SizeModifiers.fillMaxWidth, 0.0f, 11.0f, 1)
                val pendingPolicy = ColumnSupport.columnPolicy(top, alignStart, composer, 0)
                val pendingHash = composer.compoundKeyHash.hashCode()
                val pendingLocals = composer.currentLocals()
                val pendingMaterialized = CoreSupport.materializeModifier(composer, pendingModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                LayoutSupport.set(setMeasurePolicy, composer, pendingPolicy)
                LayoutSupport.set(setLocals, composer, pendingLocals)
                LayoutSupport.set(setCompositeKeyHash, composer, pendingHash)
                LayoutSupport.initIfInserting(composer)
                LayoutSupport.set(setModifier, composer, pendingMaterialized)
                TextSupport.text("A channel you asked to join", null, 0L, TextUnits.spFromInt(15), null, FontWeights.semiBold, null, 0L, null, 0L, 0, false,
                        0, 0, null, composer, 1597446, 0, 262062)
                val waitingSize = TextUnits.spFromDouble(13.5)
                val colorsLocal = ThemeLocals.colors
                // The waiting line uses FontStyle(1) and the secondary text colour, set apart from
                // channel previews.
                TextSupport.text("Waiting for the owner to let you in", null, (composer.consume(colorsLocal) as ColorPalette).secondaryText, waitingSize, FontStyle(1), null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262090)
                composer.end(true)
                UiSupport.divider(null, 0.0f, (composer.consume(colorsLocal) as ColorPalette).divider, composer, 0)
            }
            composer.end(false)
            // The note appears only when a server has neither channels nor pending joins. The
            // other branch opens an empty group, which keeps the slot shapes matched.
            if (channels.isEmpty() && pendingChannels.isEmpty()) {
                composer.startReplaceGroup(-1586520160)
                Texts.note("No channels on this server yet.", null, composer, 6, 2)
            } else {
                composer.startReplaceGroup(-1937447223)
            }
            composer.end(false)
        }
        // Closes the server-loop group, then the scrolling list column.
        composer.end(false)
        composer.end(true)
        // The bottom bar is emitted only when at least one server exists. The empty case keeps an
        // empty group under its own key.
        if (!list.isEmpty()) {
            composer.startReplaceGroup(1338004049)
            Texts.bottomBar(ComposeHelpers.composableLambda(129428696, BottomBarContent(onAction, 0), composer), composer, 6)
            composer.end(false)
        } else {
            composer.startReplaceGroup(1338223157)
            composer.end(false)
        }
        // Closes the root column opened at the start of the body.
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart lambda reuses the caller's changed bits. The trailing 0 is the same tag
        // value passed from this screen, not from ServersScreen.
        scope.block = ListScreenRestart(list, onAction, changed, 0)
    }
}

/**
 * Draws one server header row: a status dot, the name with weight 1, and a status text chosen by
 * the connection state's ordinal.
 */
fun ServerRow(server: Contact, composer: Composer, changed: Int) {
    val name = server.name
    val state = server.connectionState
    composer.startRestartGroup(623189138)
    val dirty = changed or (if (composer.changed(server)) 4 else 2)
    // With the server reported same, dirty & 3 is 2, so the second argument is false and the
    // composer may skip the body.
    if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        val statusColors = composer.consume(ThemeExtras.localStatusColors) as StatusColors
        val rowModifier = PaddingModifiers.padding(SizeModifiers.fillMaxWidth, 0.0f, 18.0f, 0.0f, 2.0f, 5)
        val centerVertically = SharedConstants.alignCenterVertically
        val rowPolicy = StateHolders.rememberState(Arrangements.start, centerVertically, composer, 48)
        val rowHash = composer.compoundKeyHash.hashCode()
        val rowLocals = composer.currentLocals()
        val rowMaterialized = CoreSupport.materializeModifier(composer, rowModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(LayoutNode.factory)
        } else {
            composer.useNode()
        }
        LayoutSupport.set(SharedConstants.setMeasurePolicy, composer, rowPolicy)
        LayoutSupport.set(SharedConstants.setLocals, composer, rowLocals)
        LayoutSupport.set(SharedConstants.setCompositeKeyHash, composer, rowHash)
        LayoutSupport.initIfInserting(composer)
        LayoutSupport.set(SharedConstants.setModifier, composer, rowMaterialized)
        // Only ConnectionState.Connected gets the connected colour. Every other state uses the
        // inactive colour.
        Texts.statusDot(if (state == ConnectionState.Connected) statusColors.connected else statusColors.inactive, composer, 0)
        TextSupport.text(name, PaddingModifiers.padding(ModifierCompanion.INSTANCE, 8.0f, 0.0f, 0.0f, 0.0f, 14).then(WeightModifier(1.0f, true)), 0L, TextUnits.spFromDouble(13.5), null, FontWeights.semiBold,
                null, 0L, null, 0L, 2, false, 1, 0, null, composer, 1597440, 24960, 241580)
        // Ordinal 0 may show the address, 1 shows reconnecting and 2 shows waiting for approval.
        // Each branch has its own replace-group key.
        val ordinal = state.ordinal
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    // Any ordinal above 2 reaches Assertions.noWhenBranchMatched, after one empty
                    // group.
                    composer.startReplaceGroup(-2040287825)
                    composer.end(false)
                    Assertions.noWhenBranchMatched()
                    return
                }
                composer.startReplaceGroup(1176061291)
                val statusSize = TextUnits.spFromDouble(12.5)
                TextSupport.text("Waiting for approval", null, statusColors.inactive, statusSize, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 24582, 0, 262122)
                composer.end(false)
            } else {
                composer.startReplaceGroup(1175951954)
                val statusSize = TextUnits.spFromDouble(12.5)
                TextSupport.text("Reconnecting\u2026", null, statusColors.inactive, statusSize, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        24582, 0, 262122)
                composer.end(false)
            }
        } else {
            composer.startReplaceGroup(-2040283439)
            // The address line is shown in monospace only when it differs from the name, so a
            // server named by its address does not repeat it.
            if (name != server.address) {
                composer.startReplaceGroup(1175774293)
                val address = server.address
                val addressSize = TextUnits.spFromDouble(12.5)
                TextSupport.text(address, null, (composer.consume(ThemeLocals.colors) as ColorPalette).secondaryText, addressSize, null, null, FontFamilies.monospace, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        24576, 0, 261994)
                composer.end(false)
            } else {
                composer.startReplaceGroup(1175910228)
                composer.end(false)
            }
            composer.end(false)
        }
        // Closes the header row node.
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = ServerRowRestart(server, changed, 9)
    }
}

fun getFocusedNode(focusNode: FocusNode): FocusNode? {
    // Goes from the node's owner to its focus owner and asks for the active focus target. The
    // casts assume those concrete types and throw for any other owner.
    val active = ((NodeSupport.requireOwner(focusNode) as AndroidOwner).getFocusOwner() as FocusOwnerImpl).activeFocusTarget()
    // A target that is detached is treated as no focus, and null is returned.
    return (if (active != null && active.isAttached) active else null)
}

fun withPlaceholder(modifier: Modifier): Modifier {
    return (modifier.then(PlaceholderModifier()))
}

fun getRoundedCornerInfo(display: Display, position: Int): RoundedCornerInfo? {
    // Display.getRoundedCorner returns null when the display reports no corner at that position,
    // and this call then returns null.
    val roundedCorner: RoundedCorner = ((display.getRoundedCorner(position)) ?: return (null))
    val index: Int
    // Positions 0 to 3 keep the same index. Any other value goes through Checks.fail and then
    // yields null.
    when (val cornerPosition = roundedCorner.position) {
        0 -> index = 0
        1 -> index = 1
        2 -> index = 2
        3 -> index = 3
        else -> {
            Checks.fail("Invalid position: $cornerPosition")
            return (null)
        }
    }
    // Radius and centre are copied from the platform corner without change.
    return (RoundedCornerInfo(index, roundedCorner.radius, roundedCorner.center))
}

/**
 * Edges count as inside. For left 0, right 10, top 0 and bottom 5, the point (10, 5) is contained
 * and (10.1, 5) is not.
 */
fun containsPoint(bounds: Bounds, x: Float, y: Float): Boolean {
    val left = bounds.left
    if (x <= bounds.right && left <= x) {
        val top = bounds.top
        if (y <= bounds.bottom && top <= y) {
            return true
        }
    }
    return false
}

/**
 * Attaches a SuppressedException built from the provider's holder to error, at most once. Returns
 * true only when the holder has entries. An error that already carries a SuppressedException
 * returns false at once, and the provider is never called.
 */
fun tryAddSuppressed(error: Throwable, provider: Function0<Any?>): Boolean {
    val apiLevel = PlatformVersion.apiLevel
    var failure: Throwable? = null
    val list: List<*>
    // A null API level takes the normal path, which reads Throwable.suppressed directly.
    if (apiLevel != null && apiLevel < 19) {
        // older platforms: read the suppressed exceptions reflectively
        val method = ReflectionCache.getSuppressedMethod
        if (method != null) {
            val result = method.invoke(error)
            // A missing method or a null reflective result both count as no suppressed exceptions.
            list = if (result != null) (result as Array<Throwable>).asList() else emptyList<Any?>()
        } else {
            list = emptyList<Any?>()
        }
    } else {
        list = error.suppressed.asList()
    }
    val size = list.size
    var added = false
    for (i in 0 until size) {
        // This duplicate check keeps repeated calls on the same error from stacking several
        // SuppressedException entries.
        if (list[i] is SuppressedException) {
            return (false)
        }
    }
    try {
        val holder = provider.invoke() as SuppressedHolder?
        if (holder != null) {
            val entries = holder.entries
            // In strict mode every entry is cast to DiagnosticEntry. A bad entry throws, the outer
            // catch keeps that exception as the failure, and added stays false.
            if (holder.strict) {
                val entryCount = entries.size
                for (i in 0 until entryCount) {
                    entries[i] as DiagnosticEntry
                }
            }
            // An empty entry list leaves added false, so no SuppressedException is built. A null
            // holder behaves the same way.
            if (!entries.isEmpty()) {
                added = true
            }
        }
        try {
            if (added) {
                failure = SuppressedException(Objects.requireNonNull(holder))
            }
        } catch (th: Throwable) {
            failure = th
        }
    } catch (th: Throwable) {
        failure = th
    }
    // Whatever was kept is attached to error: either the new SuppressedException, or the throwable
    // raised while building it or calling the provider.
    if (failure != null) {
        NodeSupport.addSuppressed(error, failure)
    }
    return (added)
}

/**
 * Needs a declared no-argument constructor that is public. A missing constructor and instantiation
 * or access errors are passed to Errors.instantiationFailed, and null is returned if that call
 * returns.
 */
fun newInstanceOf(type: Class<*>): ServiceInstance? {
    val constructor: Constructor<*>
    try {
        constructor = type.getDeclaredConstructor()
    } catch (e: NoSuchMethodException) {
        Errors.instantiationFailed("Cannot create an instance of ", type, e)
        return null
    }
    // A non-public constructor is not reported through Errors. It throws RuntimeException
    // directly, so callers see two different failure paths.
    if (!JModifier.isPublic(constructor.modifiers)) {
        throw RuntimeException("Cannot create an instance of $type")
    }
    try {
        // An exception thrown by the constructor itself, or a failing cast to ServiceInstance, is
        // not caught here and reaches the caller.
        return constructor.newInstance() as ServiceInstance
    } catch (e: InstantiationException) {
        Errors.instantiationFailed("Cannot create an instance of ", type, e)
        return null
    } catch (e: IllegalAccessException) {
        Errors.instantiationFailed("Cannot create an instance of ", type, e)
        return null
    }
}

/**
 * The bounds check runs before the order check. With size 4, the pair (2, 5) throws
 * IndexOutOfBoundsException, and with size 5, the pair (3, 2) reaches Checks.fail. An empty range
 * such as (2, 2) passes.
 */
fun checkFromToIndex(fromIndex: Int, toIndex: Int, size: Int) {
    if (fromIndex < 0 || toIndex > size) {
        throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
    }
    if (fromIndex <= toIndex) {
        return
    }
    Checks.fail("fromIndex: $fromIndex > toIndex: $toIndex")
}

fun launchedEffectWithThreeKeys(key1: Any?, key2: Any?, key3: Any?, block: Function2<Any?, Any?, Any?>, composer: Composer) {
    val context = composer.effectCoroutineContext
    // Kotlin's `or` on Booleans does not short-circuit, so all three changed calls run and record
    // their keys on every pass. This keeps the composer's slots aligned even when the first key
    // already changed.
    val changed = composer.changed(key1) or composer.changed(key2) or composer.changed(key3)
    var effect = composer.rememberedValue()
    if (changed || effect === ComposerEmpty.EMPTY) {
        // The task captures the effect context and block as they are now. Calls that see no key
        // change keep the earlier task and its earlier block.
        effect = LaunchedTask(context, block)
        composer.updateRememberedValue(effect)
    }
    // The cast checks only that the remembered slot holds a LaunchedTask. Nothing further is done
    // with it here.
    effect as LaunchedTask
}

fun launchedEffect(block: Function2<Any?, Any?, Any?>, composer: Composer, key: Any?) {
    val context = composer.effectCoroutineContext
    // A single key is compared. On first composition the slot is empty, so a task is built even
    // when the key compares equal.
    val changed = composer.changed(key)
    var effect = composer.rememberedValue()
    if (changed || effect === ComposerEmpty.EMPTY) {
        effect = LaunchedTask(context, block)
        composer.updateRememberedValue(effect)
    }
    effect as LaunchedTask
}

/**
 * Collections report their exact size. Any other iterable gets the fixed guess 10, which may be
 * far off.
 */
fun estimateSize(iterable: Iterable<*>): Int {
    if (iterable is Collection) {
        return (iterable.size)
    }
    return 10
}

/**
 * Lists each server as a setting row with a status summary and a state-coloured icon, inside a
 * weighted scrolling column, with a bottom bar below. Unlike ChannelsScreen, the bottom bar is
 * always shown.
 */
fun ServersScreen(list: List<Contact>, onAction: Function1<Any?, Any?>, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1583582509)
    val withList = (if (composer.changed(list)) 4 else 2) or changed
    val dirty = if ((changed and 0x30) == 0) withList or (if (composer.changedInstance(onAction)) 32 else 16) else withList
    // With list and onAction both reported same, dirty & 0x13 is 18 and the composer may skip the
    // body.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val statusColors = composer.consume(ThemeExtras.localStatusColors) as StatusColors
        val fillMaxSize = SizeModifiers.fillMaxSize
        val top = Arrangements.top
        val alignStart = SharedConstants.alignStart
        val rootPolicy = ColumnSupport.columnPolicy(top, alignStart, composer, 0)
        val rootHash = composer.compoundKeyHash.hashCode()
        val rootLocals = composer.currentLocals()
        val rootModifier = CoreSupport.materializeModifier(composer, fillMaxSize)
        composer.startReusableNode()
        val inserting = composer.inserting
        val factory = LayoutNode.factory
        if (inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = SharedConstants.setMeasurePolicy
        LayoutSupport.set(setMeasurePolicy, composer, rootPolicy)
        val setLocals = SharedConstants.setLocals
        LayoutSupport.set(setLocals, composer, rootLocals)
        val setCompositeKeyHash = SharedConstants.setCompositeKeyHash
        LayoutSupport.set(setCompositeKeyHash, composer, rootHash)
        LayoutSupport.initIfInserting(composer)
        val setModifier = SharedConstants.setModifier
        LayoutSupport.set(setModifier, composer, rootModifier)
        val scrollModifier = LayoutHelpers.paddingSymmetric(verticalScroll(WeightModifier(1.0f, true).then(SizeModifiers.fillMaxWidth), rememberScrollState(composer)), 16.0f, 0.0f, 2)
        val listPolicy = ColumnSupport.columnPolicy(top, alignStart, composer, 0)
        val listHash = composer.compoundKeyHash.hashCode()
        val listLocals = composer.currentLocals()
        val listModifier = CoreSupport.materializeModifier(composer, scrollModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        LayoutSupport.set(setMeasurePolicy, composer, listPolicy)
        LayoutSupport.set(setLocals, composer, listLocals)
        LayoutSupport.set(setCompositeKeyHash, composer, listHash)
        LayoutSupport.initIfInserting(composer)
        LayoutSupport.set(setModifier, composer, listModifier)
        // An empty list shows a note with top padding. A non-empty list opens an empty group,
        // which keeps the slot layout matched.
        if (list.isEmpty()) {
            composer.startReplaceGroup(-103645806)
            Texts.note("This phone is not on any server yet.", PaddingModifiers.padding(ModifierCompanion.INSTANCE, 0.0f, 16.0f, 0.0f, 0.0f, 13), composer, 54, 0)
        } else {
            composer.startReplaceGroup(1082019387)
        }
        composer.end(false)
        composer.startReplaceGroup(-103641541)
        for (server in list) {
            val name = server.name
            val pendingDevices = server.waitingDevices
            // The status text follows the ordinal: 0 builds a summary, 1 shows reconnecting, 2
            // shows waiting for approval. Any other value reaches Assertions.noWhenBranchMatched.
            val ordinal = server.connectionState.ordinal
            val status: String
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        Assertions.noWhenBranchMatched()
                        return
                    }
                    status = "Waiting for the person who runs it to approve this phone"
                } else {
                    status = "Reconnecting\u2026"
                }
            } else {
                var address: String? = server.address
                val sameAsName = address == server.name
                var devices: String? = null
                // An address equal to the name is dropped from the summary so it is not shown
                // twice.
                if (sameAsName) {
                    address = null
                }
                val owner = if (server.isOperator) "you run this server" else null
                val count = pendingDevices.size
                if (count != 0) {
                    // A single device reads "1 device waiting for approval". Larger counts use the
                    // list size, such as "2 devices waiting for approval".
                    devices = if (count != 1) "${pendingDevices.size} devices waiting for approval" else "1 device waiting for approval"
                }
                // Null parts are dropped before joining with a middle dot. An operator with two
                // waiting devices and an address equal to the name gives "you run this server · 2
                // devices waiting for approval", which the next step turns into "You run this
                // server · …".
                var summary = listOfNotNull(address, owner, devices).joinToString(" \u00b7 ")
                if (summary.length > 0) {
                    // Only the first character is uppercased, using Locale.ROOT, so the result
                    // does not depend on the device language.
                    val first = summary[0].toString().uppercase(Locale.ROOT)
                    summary = first + summary.substring(1)
                }
                // An empty summary happens when the address matches the name, the server is not
                // operated here and no devices wait. It falls back to "Connected".
                if (summary.length == 0) {
                    summary = "Connected"
                }
                status = summary
            }
            // The open action is rebuilt when onAction was reported changed or this server is a
            // different instance. Both comparisons run on every pass.
            val openChanged = ((dirty and 0x70) == 32) or composer.changedInstance(server)
            var onOpen = composer.rememberedValue()
            if (openChanged || onOpen === ComposerEmpty.EMPTY) {
                onOpen = OpenServerAction(onAction, server, 0)
                composer.updateRememberedValue(onOpen)
            }
            // The icon lambda captures the server and the status colours for this row.
            Texts.settingRow(name, status, null, false, false, onOpen as Function0<Any?>, ComposeHelpers.composableLambda(1116759063, ServerIconContent(server, statusColors, 0), composer), composer, 1572864,
                    28)
        }
        // Closes the server loop group, then the scrolling column. The bottom bar is emitted after
        // both.
        composer.end(false)
        composer.end(true)
        Texts.bottomBar(ComposeHelpers.composableLambda(1108337485, BottomBarContent(onAction, 1), composer), composer, 6)
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = ListScreenRestart(list, onAction, changed, 1)
    }
}

/**
 * Shows notification and battery settings, the about section, the version and a licences entry.
 * The two toggles read their starting values from the private "settings" preferences.
 */
fun SettingsScreen(onOpenLicences: Function1<Any?, Any?>, composer: Composer, changed: Int) {
    composer.startRestartGroup(513557726)
    val dirty: Int
    // When the caller already set either bit 6 for the callback, no comparison is made. Otherwise
    // 4 means changed and 2 means same.
    if ((changed and 6) == 0) {
        dirty = (if (composer.changedInstance(onOpenLicences)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        val context = composer.consume(AndroidLocals.context) as Context
        var backgroundRemembered = composer.rememberedValue()
        val emptyMarker = ComposerEmpty.EMPTY
        if (backgroundRemembered === emptyMarker) {
            // Read once per entry into composition, defaulting to true. Later preference writes
            // from elsewhere do not reach this state while it stays remembered.
            backgroundRemembered = StateFactory.mutableStateOf(context.getSharedPreferences("settings", Context.MODE_PRIVATE).getBoolean("background", true))
            composer.updateRememberedValue(backgroundRemembered)
        }
        val stayConnected = backgroundRemembered as MutableState
        var showTextRemembered = composer.rememberedValue()
        if (showTextRemembered === emptyMarker) {
            // This defaults to false. It is remembered with no key, just like the background flag.
            showTextRemembered = StateFactory.mutableStateOf(context.getSharedPreferences("settings", Context.MODE_PRIVATE).getBoolean("show_text", false))
            composer.updateRememberedValue(showTextRemembered)
        }
        val showText = showTextRemembered as MutableState
        val scrollModifier = LayoutHelpers.paddingSymmetric(verticalScroll(SizeModifiers.fillMaxSize, rememberScrollState(composer)), 16.0f, 0.0f, 2)
        val policy = ColumnSupport.columnPolicy(Arrangements.top, SharedConstants.alignStart, composer, 0)
        val keyHash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentLocals()
        val materialized = CoreSupport.materializeModifier(composer, scrollModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(LayoutNode.factory)
        } else {
            composer.useNode()
        }
        LayoutSupport.set(SharedConstants.setMeasurePolicy, composer, policy)
        LayoutSupport.set(SharedConstants.setLocals, composer, locals)
        LayoutSupport.set(SharedConstants.setCompositeKeyHash, composer, keyHash)
        LayoutSupport.initIfInserting(composer)
        LayoutSupport.set(SharedConstants.setModifier, composer, materialized)
        Texts.sectionHeader("When the app is closed", composer, 6)
        Texts.settingRow("Stay connected",
                "Messages arrive while the app is closed. A notification shows that it is connected.", null,
                false, false, null, ComposeHelpers.composableLambda(-1831376830, ToggleContent(context, stayConnected, 0), composer), composer, 1572918, 60)
        Texts.settingRow("Show messages in notifications",
                if (showText.value as Boolean) "Shows the channel, who wrote and what they wrote"
                else "Off: a notification says only that there is a new message", null, false, false, null,
                ComposeHelpers.composableLambda(1704883819, ToggleContent(context, showText, 1), composer), composer, 1572870, 60)
        // The battery action is rebuilt only when the context instance changes.
        val contextChanged = composer.changedInstance(context)
        var batteryRemembered = composer.rememberedValue()
        if (contextChanged || batteryRemembered === emptyMarker) {
            batteryRemembered = BatterySettingsAction(context, 1)
            composer.updateRememberedValue(batteryRemembered)
        }
        Texts.settingRow("Battery",
                "Android may pause the app to save battery, which delays messages. Find Dead Drop in this list and allow it to run without restriction.",
                null, false, false, batteryRemembered as Function0<Any?>, null, composer, 54, 92)
        Texts.note("Dead Drop uses no push service, so nothing about your messages passes through Google. The cost is a little battery for each server it stays connected to.",
                null, composer, 6, 2)
        Texts.sectionHeader("About", composer, 6)
        Texts.settingRow("Decentralized Dead Drop", "Secure communication systems.", null, false, false, null, null, composer,
                54, 124)
        var versionRemembered = composer.rememberedValue()
        if (versionRemembered === emptyMarker) {
            // The version is looked up once and remembered. A null versionName becomes the empty
            // string, so the cast to String below succeeds.
            versionRemembered = context.packageManager.getPackageInfo(context.packageName, 0).versionName
            if (versionRemembered == null) {
                versionRemembered = ""
            }
            composer.updateRememberedValue(versionRemembered)
        }
        Texts.settingRow("Version", null, versionRemembered as String, false, false, null, null, composer, 390, 122)
        // The licences action is rebuilt only when the callback's bits equal 4. MainTabs passes 6,
        // so from there the remembered action is never rebuilt for a new callback.
        val licencesChanged = (dirty and 0xe) == 4
        var licencesRemembered = composer.rememberedValue()
        if (licencesChanged || licencesRemembered === emptyMarker) {
            licencesRemembered = OpenScreenAction(onOpenLicences, 1)
            composer.updateRememberedValue(licencesRemembered)
        }
        Texts.settingRow("Licences", "This app's licence, and the software it is built on", null, false, false, licencesRemembered as Function0<Any?>,
                null, composer, 54, 92)
        Texts.note("Messages are sealed on this phone and can be opened only by the members of a channel. Servers hold them only until they are delivered or too old, and can never read them.",
                null, composer, 6, 2)
        Texts.note("This is an early version. It has had no independent security review.", null, composer, 6, 2)
        // Closes the scrolling column. No other node is opened in this body.
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = SettingsRestart(onOpenLicences, changed, 0)
    }
}

/**
 * Top of the navigable UI. It collects the server list and a loaded flag, remembers a saveable tab
 * index and a back stack seeded with HomeRoute, and wires back, push and navigate actions. It also
 * launches effects for an incoming request, a notified target and a launcher, then draws the main
 * surface with all of these.
 */
fun AppRoot(request: String?, onRequestHandled: Function0<Any?>, target: String?, onTargetHandled: Function0<Any?>, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1648282758)
    // Each parameter gets its own bits: request 4 or 2, onRequestHandled 32 or 16, target 256 or
    // 128, and onTargetHandled 2048 or 1024.
    val dirty = changed or (if (composer.changed(request)) 4 else 2) or (if (composer.changedInstance(onRequestHandled)) 32 else 16) or (if (composer.changed(target)) 256 else 128) or (if (composer.changedInstance(onTargetHandled)) 2048 else 1024)
    // With all four reported same, dirty is 2 + 16 + 128 + 1024 = 1170, which equals dirty &
    // 0x493. The second argument is then false and the composer may skip the body.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        val servers = StateCollectors.collectAsState(ServerRegistry.contacts, composer)
        val inputs = arrayOfNulls<Any>(0)
        var tabInit = composer.rememberedValue()
        val emptyMarker = ComposerEmpty.EMPTY
        if (tabInit === emptyMarker) {
            tabInit = FactoryLambda(23)
            composer.updateRememberedValue(tabInit)
        }
        // The tab holder survives configuration changes through rememberSaveable. Its initializer
        // is remembered once, with no key.
        val selectedTab = RememberUtils.rememberSaveable(inputs, tabInit as Function0<Any?>, composer, 48) as ResultHolder
        var stackRemembered = composer.rememberedValue()
        // The back stack is built once with HomeRoute as its only entry. The same StateList is
        // shared by every action below, so pushes and pops are all seen by MainContent.
        if (stackRemembered === emptyMarker) {
            val screens = arrayOf<UiIntent>(HomeRoute.instance)
            val stack = StateList()
            stack.addAll(screens.toList())
            composer.updateRememberedValue(stack)
            stackRemembered = stack
        }
        val backStack = stackRemembered as StateList
        var backRemembered = composer.rememberedValue()
        if (backRemembered === emptyMarker) {
            // onBack, push and navigate are remembered with no key. Each one keeps the backStack
            // and push instances from the first pass, which stay the same for the life of this
            // group.
            backRemembered = BackAction(backStack, 1)
            composer.updateRememberedValue(backRemembered)
        }
        val onBack = backRemembered as Function0<Any?>
        var pushRemembered = composer.rememberedValue()
        if (pushRemembered === emptyMarker) {
            pushRemembered = NavigatePush(backStack, 20)
            composer.updateRememberedValue(pushRemembered)
        }
        val push = pushRemembered as Function1<Any?, Any?>
        // The back handler is enabled only while more than one screen is stacked. With only
        // HomeRoute left, back is not intercepted here.
        ActivitySupport.backHandler(backStack.size > 1, onBack, composer, 48, 0)
        var navigateRemembered = composer.rememberedValue()
        if (navigateRemembered === emptyMarker) {
            navigateRemembered = TaggedLambda(backStack, push, 15)
            composer.updateRememberedValue(navigateRemembered)
        }
        val navigate = navigateRemembered as Function1<Any?, Any?>
        // The request effect is rebuilt when request or onRequestHandled was reported changed. It
        // is launched again only when request changes, because that is the effect key.
        val requestChanged = ((dirty and 0xe) == 4) or ((dirty and 0x70) == 32)
        val requestRemembered = composer.rememberedValue()
        val requestEffect: Any?
        if (!requestChanged && requestRemembered !== emptyMarker) {
            requestEffect = requestRemembered
        } else {
            requestEffect = AppRootEffect(request, navigate, onRequestHandled, null, 0)
            composer.updateRememberedValue(requestEffect)
        }
        launchedEffect(requestEffect as Function2<Any?, Any?, Any?>, composer, request)
        // Both lookups are keyed on the State object returned by collectAsState, compared with
        // changed. A new State instance rebuilds them, and a new value inside the same State does
        // not.
        val serversChanged = composer.changed(servers)
        var channelLookupRemembered = composer.rememberedValue()
        if (serversChanged || channelLookupRemembered === emptyMarker) {
            channelLookupRemembered = ServersLookup(servers, 0)
            composer.updateRememberedValue(channelLookupRemembered)
        }
        val channelLookup = channelLookupRemembered as Function1<Any?, Any?>
        val serversChangedAgain = composer.changed(servers)
        var serverLookupRemembered = composer.rememberedValue()
        if (serversChangedAgain || serverLookupRemembered === emptyMarker) {
            serverLookupRemembered = ServersLookup(servers, 1)
            composer.updateRememberedValue(serverLookupRemembered)
        }
        val serverLookup = serverLookupRemembered as Function1<Any?, Any?>
        val ready = StateCollectors.collectAsState(ServerRegistry.loadedFlag, composer)
        val readyValue = ready.value as Boolean
        val serverList = servers.value as List<*>
        // The notified-channel effect is rebuilt when target, readiness, the channel lookup, the
        // selected tab or onTargetHandled changes. It relaunches only when target, the ready value
        // or the server list changes.
        val notifiedChanged = ((dirty and 0x380) == 256) or composer.changed(ready) or composer.changed(channelLookup) or composer.changed(selectedTab) or ((dirty and 0x1c00) == 2048)
        val notifiedRemembered = composer.rememberedValue()
        val notifiedEffect: Any?
        if (!notifiedChanged && notifiedRemembered !== emptyMarker) {
            notifiedEffect = notifiedRemembered
        } else {
            notifiedEffect = NotifiedChannelEffect(target, channelLookup, backStack, push, onTargetHandled, ready, selectedTab, null)
            composer.updateRememberedValue(notifiedEffect)
        }
        // The keys are the target, the ready value and the current server list, so a change to any
        // of them relaunches the notified-channel effect.
        launchedEffectWithThreeKeys(target, readyValue, serverList, notifiedEffect as Function2<Any?, Any?, Any?>, composer)
        val context = composer.consume(AndroidLocals.context) as Context
        val contract = LauncherContract(20)
        var resultRemembered = composer.rememberedValue()
        if (resultRemembered === emptyMarker) {
            resultRemembered = TaggedAction(5)
            composer.updateRememberedValue(resultRemembered)
        }
        // The result callback is remembered once, with no key, and handed to rememberLauncher with
        // the contract built on this pass.
        val launcher = LayoutHelpers.rememberLauncher(contract, resultRemembered as Function1<Any?, Any?>, composer)
        val hasServers: Boolean = !(servers.value as List<*>).isEmpty()
        val launchChanged = composer.changed(servers) or composer.changedInstance(context) or composer.changedInstance(launcher)
        var launchRemembered = composer.rememberedValue()
        if (launchChanged || launchRemembered === emptyMarker) {
            val effect = AppRootEffect(context, launcher, servers, null, 1)
            composer.updateRememberedValue(effect)
            launchRemembered = effect
        }
        // Keyed on hasServers, so this effect relaunches only when the list goes from empty to
        // non-empty or back. The effect is rebuilt when servers, the context or the launcher
        // changes.
        launchedEffect(launchRemembered as Function2<Any?, Any?, Any?>, composer, hasServers)
        // MainContent receives the shared back stack, tab holder and every action, so navigation
        // state lives here and not in the child screens.
        Surfaces.surface(SizeModifiers.fillMaxSize, null, (composer.consume(ThemeLocals.colors) as ColorPalette).background, ComposeHelpers.composableLambda(739337877, MainContent(backStack, selectedTab, push, channelLookup, onBack, navigate, serverLookup, servers), composer),
                composer, 12582918, 122)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = AppRootRestart(request, onRequestHandled, target, onTargetHandled, changed)
    }
}

/**
 * Returns the node's bounds relative to its root when the node, its coordinator and that root are
 * all present and attached. Otherwise it returns Bounds.zero.
 */
fun focusedChildBounds(focusNode: FocusNode): Bounds {
    if (focusNode.isAttached) {
        val coordinator = focusNode.coordinator
        if (coordinator != null) {
            val root = CoordinateSupport.rootOf(coordinator)
            val attachedRoot = if (root.isAttached()) root else null
            if (attachedRoot != null) {
                return focusNode.boundsIn(attachedRoot)
            }
        }
    }
    return Bounds.zero
}

/**
 * Depth-first walk over the modifier child nodes below focusNode, looking at nodes whose kind set
 * has bit 0x400. Returns the first attached FocusNode whose focus state ordinal is 0, 1 or 2.
 * Ordinal 3 moves on, and an unattached start node returns null.
 */
fun findActiveChild(focusNode: FocusNode): FocusNode? {
    val attached = focusNode.node.isAttached
    if (attached) {
        if (!attached) {
            ErrorReporter.report("visitChildren called on an unattached node")
        }
        // The stack is a LIFO vector. The direct child is pushed when present, and otherwise the
        // node's children are added.
        val stack = NodeVector(arrayOfNulls<ModifierNode>(16))
        val self = focusNode.node
        val child = self.child
        if (child == null) {
            NodeSupport.addChildren(stack, self)
        } else {
            stack.add(child)
        }
        while (true) {
            var index = stack.size
            if (index == 0) {
                return null
            }
            index--
            val popped = stack.removeAt(index) as ModifierNode
            // A popped node whose aggregate set lacks bit 0x400 has its children pushed, and the
            // walk moves on without scanning that node's own chain.
            if ((popped.aggregateChildKindSet and 0x400) == 0) {
                NodeSupport.addChildren(stack, popped)
                continue
            }
            // Walks down the child chain to the first node carrying bit 0x400. That node is then
            // examined with its delegates, and the break below returns to the stack loop.
            var current: ModifierNode? = popped
            while (current != null) {
                if ((current.kindSet and 0x400) != 0) {
                    var branches: NodeVector? = null
                    while (current != null) {
                        if (current is FocusNode) {
                            if (current.node.isAttached) {
                                val ordinal = current.focusState().ordinal
                                if (ordinal == 0 || ordinal == 1 || ordinal == 2) {
                                    return current
                                }
                                if (ordinal != 3) {
                                    Assertions.noWhenBranchMatched()
                                    return null
                                }
                            }
                        } else if ((current.kindSet and 0x400) != 0 && current is DelegatingNode) {
                            var delegate = current.delegate
                            var count = 0
                            while (delegate != null) {
                                if ((delegate.kindSet and 0x400) != 0) {
                                    if (++count == 1) {
                                        current = delegate
                                    } else {
                                        if (branches == null) {
                                            branches = NodeVector(arrayOfNulls<ModifierNode>(16))
                                        }
                                        if (current != null) {
                                            branches.add(current)
                                            current = null
                                        }
                                        branches.add(delegate)
                                    }
                                }
                                delegate = delegate.child
                            }
                            // a single matching delegate is visited directly
                            if (count == 1) {
                                continue
                            }
                        }
                        // When the current node yields nothing, the next queued branch is taken.
                        // Once the queue is exhausted, the inner loop ends.
                        current = NodeSupport.pop(branches)
                    }
                    break
                }
                current = current.child
            }
        }
    }
    return null
}

fun withCallbackElement(modifier: Modifier, callback: Function1<Any?, Any?>): Modifier {
    return modifier.then(CallbackElement(callback))
}

fun joinAllJobs(jobs: Collection<JobHandle>, continuation: Continuation): Any? {
    // The iterator is created once, outside the continuation, so a resumed call goes on with the
    // next job instead of restarting from the first.
    val remaining = jobs.iterator()
    return object : ContinuationImpl(continuation) {
        override fun invokeSuspend(result: Any?): Any? {
            // A failed resume result is rethrown before any further job is joined.
            ResultUtils.throwOnFailure(result)
            for (job in remaining) {
                // A suspending join returns the suspended marker at once. When it resumes, that
                // job counts as done and the loop moves to the next one.
                if (job.join(this) === CoroutineSingletons.COROUTINE_SUSPENDED) return CoroutineSingletons.COROUTINE_SUSPENDED
            }
            return Unit
        }
    }.invokeSuspend(Unit)
}

fun runBlockingDefault(block: Function2<Any?, Any?, Any?>): Any? {
    // An empty context has no interceptor, so the calling thread's own event loop is used, with
    // Dispatchers.Default added as described in runBlockingCoroutine.
    return runBlockingCoroutine(EmptyCtx.instance, block)
}

fun setTextAlpha(paint: TextPaint, alpha: Float) {
    var value = alpha
    // A NaN alpha leaves the paint unchanged. Other values are clamped to 0 to 1 and scaled to 0
    // to 255, so 0.5 gives Math.round(127.5), which is 128.
    if (!value.isNaN()) {
        if (value < 0.0f) {
            value = 0.0f
        }
        paint.alpha = Math.round((if (value > 1.0f) 1.0f else value) * 255.0f)
    }
}

fun isGoogleExtraConfigDevice(): Boolean {
    val manufacturer = Build.MANUFACTURER
    // Either the manufacturer or the brand may match, compared without case.
    if (!manufacturer.equals("Google", ignoreCase = true)) {
        val brand = Build.BRAND
        if (!brand.equals("Google", ignoreCase = true)) {
            return false
        }
    }
    // The model is uppercased with Locale.ROOT and must appear exactly in the quirk's model list.
    val model = Build.MODEL.uppercase(Locale.ROOT)
    return ExtraSupportedSurfaceCombinationsQuirk.googleModels.contains(model)
}

fun isSamsungExtraConfigDevice(): Boolean {
    val manufacturer = Build.MANUFACTURER
    // Uses the same manufacturer-or-brand test as the function above, with a different fixed name.
    if (!manufacturer.equals("Samsung", ignoreCase = true)) {
        val brand = Build.BRAND
        if (!brand.equals("Samsung", ignoreCase = true)) {
            return false
        }
    }
    val model = Build.MODEL.uppercase(Locale.ROOT)
    // Unlike the list above, a model matches when it starts with any listed prefix. The model is
    // already uppercased, and the comparison is case-sensitive.
    for (prefix in ExtraSupportedSurfaceCombinationsQuirk.samsungModelPrefixes) {
        if (model.startsWith(prefix, false)) {
            return true
        }
    }
    return false
}

fun withInteraction(modifier: Modifier, state: InteractionState, onStart: Function1<Any?, Any?>, config: InteractionConfig, onEnd: Function1<Any?, Any?>): Modifier {
    return modifier.then(InteractionElement(state, onStart, config, onEnd))
}

fun throwIndexOverflow() {
    // Called by MainTabs when its running tab index wraps negative.
    throw ArithmeticException("Index overflow has happened.")
}

fun describeOperatingMode(mode: Int): String {
    return "OperatingMode(mode=$mode)"
}

fun verticalScroll(modifier: Modifier, state: ScrollState): Modifier {
    val interactionSource = state.interactionSource
    // The clip is placed first, then the vertical scroll container and the scroll layout element.
    // All of them share state, so the gesture handling and the layout read one scroll position.
    return modifier.then(NodeSupport.clip(ModifierCompanion.INSTANCE, PlainShape.scrollClip)).then(ScrollContainerElement(null, null, null, interactionSource, DragOrientation.Vertical, state, true, true)).then(ScrollLayoutElement(state))
}

fun withContextUndispatched(context: CoroutineContext, value: Any?, countOrElement: Any?, block: Function2<Any?, Any?, Any?>, continuation: Continuation): Any? {
    // The previous thread context is kept and restored in finally, even if block throws. When
    // block suspends, it is restored as soon as this call returns the suspended marker.
    val oldState = StateSupport.updateThreadContext(context, countOrElement)
    val result: Any?
    try {
        // The block is given a frame continuation that wraps the caller's continuation, with the
        // target context.
        val frame = StackFrameContinuation(continuation, context)
        result = block.invoke(value, frame)
    } finally {
        StateSupport.restoreThreadContext(context, oldState)
    }
    return result
}

fun disposableEffect(key: Any?, effect: Function1<Any?, Any?>, composer: Composer) {
    // The key is compared on every call. A change replaces the remembered task with one holding
    // the new effect.
    val changed = composer.changed(key)
    var remembered = composer.rememberedValue()
    if (changed || remembered === ComposerEmpty.EMPTY) {
        remembered = DisposableTask(effect)
        composer.updateRememberedValue(remembered)
    }
    remembered as DisposableTask
}

fun disposableEffectWithTwoKeys(key1: Any?, key2: Any?, effect: Function1<Any?, Any?>, composer: Composer) {
    // Both keys are compared with a non-short-circuit `or`, so each is recorded even when the
    // first already changed.
    val changed = composer.changed(key1) or composer.changed(key2)
    var remembered = composer.rememberedValue()
    if (changed || remembered === ComposerEmpty.EMPTY) {
        remembered = DisposableTask(effect)
        composer.updateRememberedValue(remembered)
    }
    remembered as DisposableTask
}

// low word: bit 0 = first flag, bit 1 = second flag; high word: raw float bits
fun packFloatAndFlags(value: Float, first: Boolean, second: Boolean): Long {
    // The mask keeps the flags within the low 32 bits, and the shift drops any sign extension of
    // the float bits. Packing 1.0f with first true and second false gives 0x3F80000000000001.
    // Packing -1.0f with no flags gives 0xBF80000000000000.
    return (((if (first) 1L else 0L) or (if (second) 2L else 0L)) and 0xffffffffL) or (value.toRawBits().toLong() shl 32)
}

/**
 * Draws a tab bar with three equal-weight clickable tabs, each with a label and a 3-high
 * indicator, and then the screen for the selected index. Tab taps call onSelectTab with the tab
 * index.
 */
fun MainTabs(list: List<Contact>, selectedTab: Int, onSelectTab: Function1<Any?, Any?>, onAction: Function1<Any?, Any?>, composer: Composer, changed: Int) {
    val rectangle = NodeSupport.rectangle
    val setModifier = SharedConstants.setModifier
    val setCompositeKeyHash = SharedConstants.setCompositeKeyHash
    val setLocals = SharedConstants.setLocals
    val setMeasurePolicy = SharedConstants.setMeasurePolicy
    val top = Arrangements.top
    composer.startRestartGroup(-250452707)
    val dirty = changed or (if (composer.changed(list)) 4 else 2) or (if (composer.changed(selectedTab)) 32 else 16) or (if (composer.changedInstance(onSelectTab)) 256 else 128)
    // onAction gets no comparison here, so dirty can equal 1170 under 0x493 only when the caller's
    // changed already carries bit 1024. With changed 0 and the other three reported same, dirty is
    // 146 and the body runs.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        val fillMaxSize = SizeModifiers.fillMaxSize
        val rootPolicy = ColumnSupport.columnPolicy(top, SharedConstants.alignStart, composer, 0)
        val rootHash = composer.compoundKeyHash.hashCode()
        val rootLocals = composer.currentLocals()
        val rootModifier = CoreSupport.materializeModifier(composer, fillMaxSize)
        composer.startReusableNode()
        val inserting = composer.inserting
        val factory = LayoutNode.factory
        if (inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        LayoutSupport.set(setMeasurePolicy, composer, rootPolicy)
        LayoutSupport.set(setLocals, composer, rootLocals)
        LayoutSupport.set(setCompositeKeyHash, composer, rootHash)
        LayoutSupport.initIfInserting(composer)
        LayoutSupport.set(setModifier, composer, rootModifier)
        val barModifier = PaddingModifiers.padding(ActivitySupport.background(SizeModifiers.fillMaxWidth, (composer.consume(ThemeLocals.colors) as ColorPalette).surfaceVariant, rectangle), 0.0f, 6.0f, 0.0f, 0.0f, 13)
        val barPolicy = StateHolders.rememberState(Arrangements.start, SharedConstants.alignTop, composer, 0)
        val barHash = composer.compoundKeyHash.hashCode()
        val barLocals = composer.currentLocals()
        val barMaterialized = CoreSupport.materializeModifier(composer, barModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        LayoutSupport.set(setMeasurePolicy, composer, barPolicy)
        LayoutSupport.set(setLocals, composer, barLocals)
        LayoutSupport.set(setCompositeKeyHash, composer, barHash)
        LayoutSupport.initIfInserting(composer)
        LayoutSupport.set(setModifier, composer, barMaterialized)
        composer.startReplaceGroup(-175437083)
        val iterator = listOf("Channels", "Servers", "Settings").iterator()
        var index = 0
        while (iterator.hasNext()) {
            val title = iterator.next()
            val nextIndex = index + 1
            // The index is an Int counter. If it ever wraps negative, throwIndexOverflow raises
            // ArithmeticException before the index is used.
            if (index < 0) {
                throwIndexOverflow()
            }
            val selected = selectedTab == index
            val weight = WeightModifier(1.0f, true)
            // The click action is rebuilt when onSelectTab was reported changed or the index
            // differs from what this slot last saw.
            val tabChanged = ((dirty and 0x380) == 256) or composer.changed(index)
            var onClick = composer.rememberedValue()
            if (tabChanged || onClick === ComposerEmpty.EMPTY) {
                onClick = TabSelectAction(onSelectTab, index, 1)
                composer.updateRememberedValue(onClick)
            }
            // Weight 1 with fill gives each of the three tabs a third of the bar's width.
            val tabModifier = UiSupport.clickable(15, onClick as Function0<Any?>, weight, null, false)
            val tabPolicy = ColumnSupport.columnPolicy(top, SharedConstants.alignCenterHorizontally, composer, 48)
            val tabHash = composer.compoundKeyHash.hashCode()
            val tabLocals = composer.currentLocals()
            val tabMaterialized = CoreSupport.materializeModifier(composer, tabModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            LayoutSupport.set(setMeasurePolicy, composer, tabPolicy)
            LayoutSupport.set(setLocals, composer, tabLocals)
            LayoutSupport.set(setCompositeKeyHash, composer, tabHash)
            LayoutSupport.initIfInserting(composer)
            LayoutSupport.set(setModifier, composer, tabMaterialized)
            val labelModifier = LayoutHelpers.paddingSymmetric(ModifierCompanion.INSTANCE, 0.0f, 10.0f, 1)
            val labelSize = TextUnits.spFromInt(14)
            val labelWeight = if (selected) FontWeights.semiBold else FontWeights.normal
            val labelColor: Long
            // The selected tab takes the primary colour and the semi-bold weight, and the others
            // take the secondary text colour. Each branch opens its own group, closed by the
            // end(false) just after.
            if (selected) {
                composer.startReplaceGroup(-369300082)
                labelColor = ThemeSupport.currentPalette(composer).primary
            } else {
                composer.startReplaceGroup(-369298825)
                labelColor = ThemeSupport.currentPalette(composer).secondaryText
            }
            composer.end(false)
            TextSupport.text(title, labelModifier, labelColor, labelSize, null, labelWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24624, 0, 262056)
            val indicatorModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth, 3.0f)
            val indicatorColor: Long
            // The indicator bar uses the primary colour when selected, and otherwise the bar's own
            // surface colour, so it disappears into the bar.
            if (selected) {
                composer.startReplaceGroup(-369293970)
                indicatorColor = ThemeSupport.currentPalette(composer).primary
            } else {
                composer.startReplaceGroup(-369292715)
                indicatorColor = ThemeSupport.currentPalette(composer).surfaceVariant
            }
            composer.end(false)
            Boxes.box(ActivitySupport.background(indicatorModifier, indicatorColor, rectangle), composer, 0)
            composer.end(true)
            index = nextIndex
        }
        // Closes the tab loop group, then the tab bar row.
        composer.end(false)
        composer.end(true)
        // Tab 0 shows ChannelsScreen, tab 1 shows ServersScreen, and every other value shows
        // SettingsScreen. A value outside 0..2 therefore shows Settings with no tab highlighted.
        if (selectedTab != 0) {
            if (selectedTab != 1) {
                composer.startReplaceGroup(-582015018)
                // Passing 6 makes SettingsScreen skip comparing its callback. It then sees dirty &
                // 3 as 2 and may skip, and its licences action is never rebuilt for a new
                // callback.
                SettingsScreen(onAction, composer, 6)
                composer.end(false)
            } else {
                composer.startReplaceGroup(-582016418)
                // Passing 0x30 makes the child skip comparing onAction and count it as same in its
                // skip test. The child's remembered actions, which rebuild only on bits equal to
                // 32, are not rebuilt.
                ServersScreen(list, onAction, composer, (dirty and 0xe) or 0x30)
                composer.end(false)
            }
        } else {
            composer.startReplaceGroup(-582017761)
            ChannelsScreen(list, onAction, composer, (dirty and 0xe) or 0x30)
            composer.end(false)
        }
        // Closes the root column that holds both the tab bar and the selected screen.
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = MainTabsRestart(list, selectedTab, onSelectTab, onAction, changed)
    }
}

fun launchedEffectWithTwoKeys(key1: Any?, key2: Any?, block: Function2<Any?, Any?, Any?>, composer: Composer) {
    val context = composer.effectCoroutineContext
    // Both changed calls run on every pass and record their keys. A change in either one replaces
    // the remembered task.
    val changed = composer.changed(key1) or composer.changed(key2)
    var effect = composer.rememberedValue()
    if (changed || effect === ComposerEmpty.EMPTY) {
        effect = LaunchedTask(context, block)
        composer.updateRememberedValue(effect)
    }
    effect as LaunchedTask
}

fun absorbFling(effect: EdgeEffect, velocity: Float, threshold: Float, density: DensityInfo): Float {
    // These inputs feed a spline-style fling estimate. The density-scaled coefficient times the
    // inflexion constant gives friction. The distance is friction times exp(decelerationRate /
    // decelerationMinusOne × ln(0.35 × |velocity| / friction)).
    val physicalCoefficient = (density.density * 386.0878f * 160.0f * 0.84f).toDouble()
    val scaledVelocity = (Math.abs(velocity) * 0.35f).toDouble()
    val friction = FlingConstants.inflexion * physicalCoefficient
    val log = Math.log(scaledVelocity / friction)
    val flingDistance = (Math.exp(FlingConstants.decelerationRate / FlingConstants.decelerationMinusOne * log) * friction).toFloat()
    var currentDistance = 0.0f
    try {
        // EdgeEffect.distance may throw on platforms that lack it. Any throwable leaves the
        // distance at 0, and absorbing then needs a fling distance of 0 or less.
        currentDistance = effect.distance
    } catch (e: Throwable) {
        // distance unavailable: treat as zero
    }
    // The fling is absorbed when its estimated distance fits within threshold times the glow's
    // current distance. The full velocity is then reported as consumed; otherwise 0 is returned
    // and nothing is absorbed.
    if (flingDistance <= currentDistance * threshold) {
        effect.onAbsorb(MiscSupport.roundToInt(velocity))
        return velocity
    }
    return 0.0f
}

fun addPageActions(info: AccessibilityInfo, node: SemanticsNodeInfo) {
    val config = node.config
    val props = config.props
    val roleKey = SemanticsKeys.role
    val role = config.props[roleKey] as RoleValue?
    if (ActivitySupport.isImportant(node) && (role == null || role.value != 8)) {
        val pageUp = props[ActionKeys.pageUp] as ActionValue?
        if (pageUp != null) {
            // Each direction is added only when the node's config defines that action. The
            // action's label is passed through and may be null.
            info.addAction(ActionCompat(null, android.R.id.accessibilityActionPageUp, pageUp.label, null))
        }
        val pageDown = props[ActionKeys.pageDown] as ActionValue?
        if (pageDown != null) {
            info.addAction(ActionCompat(null, android.R.id.accessibilityActionPageDown, pageDown.label, null))
        }
        val pageLeft = props[ActionKeys.pageLeft] as ActionValue?
        if (pageLeft != null) {
            info.addAction(ActionCompat(null, android.R.id.accessibilityActionPageLeft, pageLeft.label, null))
        }
        val pageRight = props[ActionKeys.pageRight] as ActionValue?
        if (pageRight != null) {
            info.addAction(ActionCompat(null, android.R.id.accessibilityActionPageRight, pageRight.label, null))
        }
    }
}

fun finishBuffer(buffer: MutableBuffer): MutableBuffer {
    // The mutability check runs before the flag is set, so the check sees the buffer's state
    // before this call.
    buffer.checkIsMutable()
    buffer.isReadOnly = true
    // A buffer with content is returned as the same, now read-only, instance. An empty one is
    // swapped for the shared EMPTY, though it is still marked read-only.
    if (buffer.length > 0) {
        return buffer
    }
    return MutableBuffer.EMPTY
}
