/*
 * Packs many small zero-argument actions into one function object. caseIndex picks the branch in
 * invoke, and first and second carry that branch's two inputs, cast to the types the branch
 * expects. The secondary constructors fix the case for two input shapes: a TaskScope with a block
 * gives case 24, and a RangeItem with a UriOpener gives case 6. Branches build item providers,
 * forward edits, open links, search slot tables, check JSON names, compute handle positions and
 * update account settings. A mismatch between caseIndex and the runtime types of first and second
 * fails with a ClassCastException only when invoke runs.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package app.action2

import android.app.ActivityOptions
import android.app.PendingIntent
import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.os.Build
import android.util.Log
import android.view.textclassifier.TextClassification
import app.account.AccountController
import app.authnav.AuthNavigation
import app.classpath.KeyMap
import app.collections.HashedSet
import app.compat.StartOptions
import app.composition.ChangeRecorder
import app.composition.GroupMath
import app.composition.MutableValue
import app.composition.ObservedValue
import app.composition.WrappedSlot
import app.connection.ConnectionCallback
import app.coroutines.ClearJob
import app.coroutines.Launcher
import app.coroutines.TaskScope
import app.events.EventChannel
import app.geometry.Position
import app.grid.GridContent
import app.grid.GridItemProvider
import app.grid.GridState
import app.inspection.InspectionSource
import app.inspection.SlotLocation
import app.jobs.AccountJob
import app.json.AlternateNames
import app.json.JsonFormat
import app.json.JsonObjectValue
import app.jsonnames.NamesCheck
import app.jsonutil.JsonReading
import app.launching.BlockJob
import app.layout.Coordinates
import app.layout.LayoutLocals
import app.lazylayout.LazyValue
import app.lazylayout.SavedItemHolder
import app.links.Links
import app.modifiers.DrawTarget
import app.modifiers.PositionSource
import app.navigation.AppNavigator
import app.navigation.BackStackEntry
import app.navigator.BackNavigator
import app.network.NetworkWatcher
import app.nodes.NodeDrawScope
import app.nodes.NodeLocals
import app.paint.DrawHolder
import app.rounding.Rounding
import app.saveable.SaveHolder
import app.saveable.SaveRegistry
import app.scheduling.ScheduledTask
import app.scheduling.Scheduler
import app.screens.Routes
import app.screens.ScreenEvent
import app.selection.FieldSelection
import app.selection.SelectionMath
import app.selection.SelectionSource
import app.serializing.ElementDescriptor
import app.serializing.EnumDescriptor
import app.serializing.EnumSerializer
import app.shapes.OutlineNode
import app.shapes.ShapeNode
import app.signin.SignInClients
import app.slotdata.SlotData
import app.text.RangeItem
import app.text.StyledText
import app.text.TextLink
import app.text.TextRanges
import app.text.UrlLink
import app.textfield.HandleKind
import app.textfield.TextTransformScope
import app.textfield.TextTransformer
import app.textinput.EditValue
import app.ui.ScreenState
import app.units.IntPoint
import app.units.PackedSize
import app.uri.UriOpener
import kotlin.jvm.internal.Ref
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.json.internal.JsonException

 class SwitchingLambda(
    public val caseIndex: Int,
    public val first: Any?,
    public val second: Any?
) : () -> Any? {
    /**
     * Case 24 launches block in scope by wrapping it in a BlockJob.
     */
    public constructor(
        scope: TaskScope,
        block: (Any?) -> Any?
    ) : this(
        24,
        scope,
        block
    )

    public constructor(
        transformer: TextTransformer?,
        range: RangeItem,
        opener: UriOpener
    ) : this(
        6,
        range,
        opener
    )

    /**
     * Branches that only act return Unit; the others return a provider, a StyledText, a
     * descriptor, a position, a map or a collection, and case 13 returns whatever schedule
     * returns.
     */
    override fun invoke(): Any? = when (caseIndex) {
        0 -> {
            val valueHolder = first as ObservedValue
            val store = second as UploadStore
            val content = valueHolder.value as NavItem
            // The range is read from the tracker each time invoke runs, so a new provider reflects
            // the range current at that moment.
            val range = store.rangeTracker.range.value as IntRange
            val keyMap = KeyMap(range, content)
            // LazyItemProvider equality uses only the intervals, so providers built from the same
            // NavItem compare equal even if the range differs.
            LazyItemProvider(store, content, keyMap)
        }
        // The SavedItemHolder starts from an empty map of restored values.
        1 -> SavedItemHolder(first as SaveRegistry, emptyMap(), second as SaveHolder)
        2 -> {
            val set = first as HashedSet
            val recorder = second as ChangeRecorder
            val elements = set.elements
            val metadata = set.metadata
            // Only words 0 through size-2 are scanned; with fewer than two metadata words nothing
            // is recorded.
            val lastIndex = metadata.size - 2
            if (lastIndex >= 0) {
                var i = 0
                while (true) {
                    var slot = metadata[i]
                    // Each metadata word describes eight slots; words without a used slot are skipped.
                    if ((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                        // Full words read eight bytes, but the word at lastIndex reads seven. For
                        // example, with lastIndex 1, i = 0 gives 0 - 1 = -1, inv 0, count 8; i = 1
                        // gives inv(0) = -1, ushr 31 = 1, count 7.
                        val count = 8 - ((i - lastIndex).inv() ushr 31)
                        for (j in 0 until count) {
                            // A low byte below 128 marks an element to record. Its index is word *
                            // 8 + byte, so byte 2 of word 1 is element 10; shifting by 8 then
                            // brings the next byte down.
                            if ((slot and 0xffL) < 128L) {
                                recorder.record(elements[(i shl 3) + j])
                            }
                            slot = slot shr 8
                        }
                        // Only the word at lastIndex yields a count below 8, so this return ends
                        // the scan after that word.
                        if (count != 8) {
                            return Unit
                        }
                    }
                    if (i == lastIndex) {
                        return Unit
                    }
                    i++
                }
            }
            Unit
        }
        3 -> {
            val valueHolder = first as ObservedValue
            val gridState = second as GridState
            val content = valueHolder.value as GridContent
            // Unlike case 0, the tracker's range is a LazyValue that is unwrapped before the
            // IntRange is read.
            val range = (gridState.rangeTracker.range as LazyValue).value as IntRange
            val keyMap = KeyMap(range, content)
            GridItemProvider(gridState, content, keyMap)
        }
        4 -> {
            val newValue = first as EditValue
            val state = second as MutableValue
            // Only selection and composition are compared; when both match, the state keeps its
            // previous value regardless of the new value's other fields.
            if (!TextRanges.sameRange(newValue.selection, (state.value as EditValue).selection)
                || newValue.composition != (state.value as EditValue).composition) {
                state.value = newValue
            }
            Unit
        }
        5 -> {
            // With a null transformer, the branch returns the fallback unchanged.
            val transformer = first as TextTransformer?
            var fallback = second as StyledText?
            if (transformer != null) {
                // An empty step list still stores transformer.text back into itself below, keeping
                // the flow the same for both paths.
                val steps = transformer.steps
                val result: StyledText?
                if (steps.isEmpty()) {
                    result = transformer.text
                } else {
                    // Steps run in order on one shared scope, so each step sees the text left by
                    // the ones before it.
                    val scope = TextTransformScope(transformer.text)
                    val size = steps.size
                    for (index in 0 until size) {
                        (steps[index] as (TextTransformScope) -> Any?).invoke(scope)
                    }
                    result = scope.text
                }
                // The result is written back, so a later invocation runs the steps starting from
                // this result.
                transformer.text = result
                // A null result keeps the fallback as the return value.
                if (result != null) {
                    fallback = result
                }
            }
            fallback
        }
        6 -> {
            val range = first as RangeItem
            val opener = second as UriOpener
            val link = range.item as TextLink
            // Only UrlLink items are opened; other TextLink types do nothing.
            if (link is UrlLink) {
                try {
                    opener.openUri(link.url)
                } catch (e: IllegalArgumentException) {
                    // Links that cannot be opened are ignored.
                }
            }
            Unit
        }
        // Pops the given back-stack entry, passing false as pop's flag.
        7 -> {
            (first as BackNavigator).pop(second as BackStackEntry, false)
            Unit
        }
        8 -> {
            val serializer = first as EnumSerializer
            val serialName = second as String
            val values = serializer.values
            // The descriptor is sized by the number of enum values and gets one element per value,
            // named after it, in array order.
            val descriptor: ElementDescriptor = EnumDescriptor(values.size, serialName)
            for (value in values) {
                descriptor.addElement(value.name, false)
            }
            descriptor
        }
        // Stores the supplier's result in the shared ObjectRef, so code holding the ref can read
        // it after invoke returns.
        9 -> {
            (first as Ref.ObjectRef<Any?>).element = (second as () -> Any?).invoke()
            Unit
        }
        10 -> {
            // The Coordinates are fetched from the supplier at call time, and their position is
            // rounded before being wrapped as an IntPoint.
            val offset = Rounding.round((first as PositionSource).positionOf((second as () -> Any?).invoke() as Coordinates))
            IntPoint(offset)
        }
        11 -> {
            val holder = first as DrawHolder
            val target = second as DrawTarget
            // Runs the holder's current onDraw against the target; replacing onDraw changes what
            // later calls draw.
            holder.onDraw.invoke(target)
            Unit
        }
        12 -> {
            val context = first as Context
            val classification = second as TextClassification
            val text = classification.text
            // Equal texts give equal request codes. With FLAG_UPDATE_CURRENT, a matching existing
            // PendingIntent has its extras replaced rather than a second one being created.
            val activity = PendingIntent.getActivity(context, text?.hashCode() ?: 0,
                classification.intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
            // From API 34, the send passes options allowing a background activity start and only
            // logs a CanceledException. Below 34, send is called plainly and a CanceledException
            // propagates.
            if (Build.VERSION.SDK_INT >= 34) {
                try {
                    activity.send(StartOptions.allowBackgroundStart(ActivityOptions.makeBasic()).toBundle())
                } catch (e: PendingIntent.CanceledException) {
                    Log.e("TextClassification", "error sending pendingIntent: $activity error: $e")
                }
            } else {
                activity.send()
            }
            Unit
        }
        13 -> (first as Scheduler).schedule(second as ScheduledTask, 0L)
        14 -> {
            val composer = (first as InspectionSource).composer
            val table = composer.slotTable
            var result: Collection<Any?> = emptyList()
            var location: SlotLocation? = null
            // When the composer is not collecting data, no reader is opened and the empty list is
            // returned.
            if (composer.collectingData) {
                val reader = table.openReader()
                var group = 0
                try {
                    // Find the first node or slot that holds the target, directly or wrapped.
                    search@ while (group < table.groupsCount) {
                        // A node match records the group with a null slot index and stops the
                        // search before that group's slots are checked.
                        if (reader.isNode(group)) {
                            val node = reader.node(group)
                            if (node === second || (node as? WrappedSlot)?.wrapped === second) {
                                location = SlotLocation(group, null)
                                break
                            }
                        }
                        val groups = reader.groups
                        val dataStart = GroupMath.dataStart(groups, group)
                        val next = group + 1
                        // A group's slots run from its data start to the next group's slot start,
                        // read at groups[next * 5 + 4]; for the last group the end is slotsSize.
                        // For example, dataStart 10 and a next start of 14 give 4 slots.
                        val slotCount = (if (next < reader.groupsSize) groups[next * 5 + 4] else reader.slotsSize) - dataStart
                        for (index in 0 until slotCount) {
                            val slot = reader.slot(group, index)
                            // Slots match by identity, either directly or through
                            // WrappedSlot.wrapped; the labelled break leaves both loops at once.
                            if (slot === second || (slot as? WrappedSlot)?.wrapped === second) {
                                location = SlotLocation(group, index)
                                break@search
                            }
                        }
                        group = next
                    }
                } finally {
                    // The reader is closed even when a reader call throws, before any second
                    // reader is opened.
                    reader.close()
                }
                if (location != null) {
                    val foundGroup = location.group
                    val foundIndex = location.index
                    // collectingData is checked again before the second reader is opened.
                    if (composer.collectingData) {
                        val dataReader = table.openReader()
                        try {
                            result = SlotData.collect(dataReader, foundGroup, foundIndex)
                        } finally {
                            dataReader.close()
                        }
                    }
                    // extraData is appended whenever a location was found, even if the second
                    // check left result empty.
                    result = result + composer.extraData()
                }
            }
            result
        }
        15 -> {
            val descriptor = first as SerialDescriptor
            val json = second as JsonFormat
            val names: MutableMap<String, Int> = LinkedHashMap()
            // Validation runs before any alternate names are collected.
            NamesCheck.validate(descriptor, json)
            val count = descriptor.elementsCount
            for (i in 0 until count) {
                val annotations = descriptor.getElementAnnotations(i)
                val matching = ArrayList<Any?>()
                for (annotation in annotations) {
                    if (annotation is AlternateNames) {
                        matching.add(annotation)
                    }
                }
                // An element with zero or several AlternateNames annotations contributes no
                // alternate names.
                val alternate = (if (matching.size == 1) matching[0] else null) as AlternateNames?
                val alternateNames = alternate?.names
                if (alternateNames != null) {
                    for (name in alternateNames) {
                        val kind = if (descriptor.kind == SerialKind.ENUM) "enum value" else "property"
                        // A name already in the map throws JsonException, whether it came from an
                        // earlier element or repeats within this one. The message names both
                        // elements and the descriptor.
                        if (names.containsKey(name)) {
                            val message = "The suggested name '" + name + "' for " + kind + " " +
                                descriptor.getElementName(i) + " is already one of the names for " + kind + " " +
                                descriptor.getElementName(names.getValue(name)) + " in " + descriptor
                            throw JsonException(message)
                        }
                        names[name] = i
                    }
                }
            }
            // An empty result is returned as emptyMap. Otherwise, each alternate name maps to its
            // element index in insertion order.
            if (names.isNotEmpty()) names else emptyMap()
        }
        // ConnectivityManager.unregisterNetworkCallback throws IllegalArgumentException for a
        // callback that is not registered, and nothing here catches it.
        16 -> {
            val watcher = first as NetworkWatcher
            val callback = second as ConnectionCallback
            (watcher.manager as ConnectivityManager).unregisterNetworkCallback(callback)
            Unit
        }
        17 -> {
            val firstAction = first as () -> Any?
            val secondAction = second as () -> Any?
            firstAction.invoke()
            // The second action runs only if the first returns without throwing.
            secondAction.invoke()
            Unit
        }
        // The second value is pushed as it is, without a cast.
        18 -> {
            (first as EventChannel).push(second)
            Unit
        }
        19 -> {
            val navigator = first as AppNavigator
            val state = second as MutableValue
            // The list is cleared before the notifications route is opened.
            state.value = emptyList<Any?>()
            Routes.open(navigator, "notifications")
            Unit
        }
        20 -> {
            val controller = first as AccountController
            val navigator = second as AppNavigator
            // Removes loc_day and sets was_signed_in to false; apply returns before the change is
            // written to disk.
            val scope = controller.coroutineScope
            (controller.settingsStore.prefs as SharedPreferences).edit().remove("loc_day").putBoolean("was_signed_in", false).apply()
            // runCatching discards any exception from clearing the clients, so the jobs and
            // navigation below still run.
            runCatching {
                val clients = controller.stateHolder.value as SignInClients?
                if (clients != null) {
                    clients.primary.clear()
                    clients.secondary.clear()
                }
            }
            Launcher.launch(scope, null, ClearJob(controller, null, 1), 3)
            Launcher.launch(scope, null, AccountJob(controller, null, 16), 3)
            // The login route is opened right after both launches are issued.
            AuthNavigation.open(navigator, "login")
            Unit
        }
        21 -> {
            val node = first as OutlineNode
            val drawScope = second as NodeDrawScope
            // Recomputes the outline from the current draw size and layout direction, replacing
            // the stored one.
            node.outline = node.shape.createOutline(drawScope.drawContext.size(), drawScope.layoutDirection, drawScope)
            Unit
        }
        // Reads the LayoutLocals.KEY value from the node into the shared ref.
        22 -> {
            (first as Ref.ObjectRef<Any?>).element = NodeLocals.read(second as ShapeNode, LayoutLocals.KEY)
            Unit
        }
        23 -> {
            val source = first as SelectionSource
            val size = ((second as MutableValue).value as PackedSize).packed
            val bounds = source.bounds()
            val position: Long
            if (bounds != null) {
                // Missing bounds and a null dragging handle both give the no-position value. START
                // and END place the handle at the matching bound.
                position = when (source.draggingHandle()) {
                    // Both halves are NaN: no position.
                    null -> 9205357640488583168L
                    HandleKind.START -> SelectionMath.handlePosition(source, size, bounds.start)
                    HandleKind.END -> SelectionMath.handlePosition(source, size, bounds.end)
                    // CURSOR is rejected with IllegalStateException.
                    HandleKind.CURSOR -> throw IllegalStateException("SelectionContainer does not support cursor")
                }
            } else {
                position = 9205357640488583168L
            }
            Position(position)
        }
        24 -> {
            Launcher.launch(first as TaskScope, null, BlockJob(second as (Any?) -> Any?, null), 1)
            Unit
        }
        25 -> {
            val selection = first as FieldSelection
            val size = ((second as MutableValue).value as PackedSize).packed
            val dragPosition = selection.dragPosition()
            // Both halves are NaN: no position.
            var result = 9205357640488583168L
            // Any missing piece along this chain (drag position, empty text, handle, field state,
            // layout or text) leaves the no-position result.
            if (dragPosition != null) {
                val dragOffset = dragPosition.packed
                val styled = selection.currentText()
                if (styled != null && styled.text.length != 0) {
                    val handle = selection.draggingHandle.value as HandleKind?
                    if (handle != null) {
                        val edge: Long = when (handle) {
                            // START and CURSOR take the high 32 bits of selection, and END takes
                            // the low 32; a selection of (3 shl 32) or 7 gives 3 and 7.
                            HandleKind.START, HandleKind.CURSOR -> selection.currentValue().selection shr 32
                            HandleKind.END -> selection.currentValue().selection and 0xffffffffL
                        }
                        val offset = edge.toInt()
                        val fieldState = selection.fieldState
                        if (fieldState != null) {
                            val fieldLayout = fieldState.layoutResult()
                            if (fieldLayout != null) {
                                val currentState = selection.fieldState
                                if (currentState != null) {
                                    val fieldText = currentState.textDelegate.text
                                    if (fieldText != null) {
                                        // The offset is mapped into the transformed text and
                                        // clamped to 0..length, so lineForOffset always receives
                                        // an index within the text.
                                        val transformed = selection.offsetMapping.toTransformed(offset).coerceIn(0, fieldText.text.length)
                                        // x is the float stored in the high 32 bits of the
                                        // translated drag offset.
                                        val x = Float.fromBits((fieldLayout.translate(dragOffset) shr 32).toInt())
                                        val layout = fieldLayout.layout
                                        val lines = layout.lines
                                        val line = lines.lineForOffset(transformed)
                                        val left = layout.lineLeft(line)
                                        val right = layout.lineRight(line)
                                        // Math.min and Math.max keep the clamp range valid when
                                        // lineLeft exceeds lineRight.
                                        val clampedX = x.coerceIn(Math.min(left, right), Math.max(left, right))
                                        // A position is produced when size matches 0 or x lies
                                        // within half the high half of size from the clamped x.
                                        // For example, a high half of 40 allows 20, so x 25 beyond
                                        // the edge gives no position.
                                        if (PackedSize.sameSize(size, 0L) || !(Math.abs(x - clampedX) > (size shr 32).toInt() / 2)) {
                                            val top = lines.lineTop(line)
                                            // y is the line's vertical middle: top 10 and bottom
                                            // 30 give 20.
                                            val y = (lines.lineBottom(line) - top) / 2 + top
                                            // Packs the clamped x bits into the high half and the
                                            // y bits into the low half, the same layout read for x
                                            // above.
                                            result = (clampedX.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            Position(result)
        }
        26 -> {
            val context = first as Context
            ScreenState.setVisible(second as MutableValue, false)
            ScreenState.saveValue(context, "")
            Unit
        }
        27 -> {
            val controller = first as AccountController
            val onDone = second as () -> Any?
            val store = controller.settingsStore
            // Records the current time under loc_prompt, then runs onDone without waiting for the
            // write to reach disk.
            val currentTimeMillis = System.currentTimeMillis()
            (store.prefs as SharedPreferences).edit().putLong("loc_prompt", currentTimeMillis).apply()
            onDone.invoke()
            Unit
        }
        // Passes only the event's payload to the handler, not the event itself.
        28 -> {
            (first as (Any?) -> Any?).invoke((second as ScreenEvent).payload)
            Unit
        }
        else -> {
            // Every caseIndex not matched above, including negative ones and those beyond 28,
            // reaches this branch.
            val context = first as Context
            val link = JsonReading.stringOrNull(second as JsonObjectValue, "link")
            Links.open(context, link ?: "")
            Unit
        }
    }
}
