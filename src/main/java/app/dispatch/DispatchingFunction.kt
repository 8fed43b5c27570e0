/*
 * Runs one of many single-argument behaviours chosen by `kind`. `captured` and `extra` hold the
 * two values bound to that behaviour, and the argument to `invoke` supplies the third. Each branch
 * casts these values to the types it expects, so a kind paired with the wrong values fails with a
 * ClassCastException only when it is invoked. The branches cover placing layout items at packed
 * offsets, sharing an insets listener, cancelling a handler task, measuring grid lines,
 * registering saveable keys, shutting down a scheduler, setting navigation options, styling and
 * clipping links, building upload states, writing settings and keeping track of transitions.
 * Registering branches return a DisposeHandle that carries a kind of its own and the same pair of
 * values.
 */
package app.dispatch

import android.view.View
import androidx.lifecycle.u_2
import animation.TransitionJob
import app.ui.MeasureContext
import callbacks.Action0
import callbacks.Action1
import core.Done
import core.Throwables
import core.Tuple
import coroutines.Launcher
import coroutines.TaskScope
import effects.EffectResult
import graphics.LayerScope
import graphics.ShapePath
import grid.ItemSpan
import grid.LineProvider
import grid.MeasureHelper
import grid.SpanLayout
import handlers.HandlerHolder
import insets.ViewListeners
import insets.ViewSupport
import interaction.InteractionItem
import java.util.concurrent.CancellationException
import json.JsonMap
import kotlin.jvm.internal.t_2
import kotlin.jvm.internal.x_2
import layout.PlaceableItem
import layout.PlacingScope
import navhost.DisposeResult
import navhost.HostNavigator
import navigation.Destination
import navigation.DestinationGraph
import navigation.Graphs
import navigation.NavHandle
import navigation.OptionsScope
import navigation.PopUpScope
import observers.ReadObserver
import placement.PlaceAction
import prefs.PreferenceEditor
import response.ApiError
import response.ErrorPayload
import response.ErrorResponse
import response.UploadError
import restore.RegistryEntry
import restore.StateRegistry
import runtime.ChangeRecorder
import runtime.DerivedState
import runtime.RunState
import runtime.Scheduler
import runtime.ValueState
import saveable.SaveableHolder
import settings.SettingsStore
import state.EditValue
import tasks.PendingTask
import text.AnnotatedRange
import text.LayoutResult
import text.MutableRange
import text.RichTextBuilder
import text.StyleSpan
import text.StyledLink
import textlayout.LinkHighlighter
import textlayout.LinkState
import textlayout.PathShape
import textlayout.Placeholders
import textlayout.RangeStyler
import textlayout.StyleScope
import transition.AnimatedTransition
import transition.ChildTransition
import transition.TransitionAnimation
import transition.TransitionHost
import unit.PackedConstraints
import unit.PackedOffset
import upload.ReelUploader
import upload.UploadSession
import upload.UploadState
import util.Strings

/**
 * `kind` selects the branch in `invoke`, and `captured` and `extra` must match the types that
 * branch casts them to.
 */
class DispatchingFunction(val kind: Int, val captured: Any?, val extra: Any?) : Action1 {
    /**
     * Builds the link-styling branch (kind 15) from a range and a link state; the LinkHighlighter
     * argument is not passed on.
     */
    constructor(g2: LinkHighlighter, k2: AnnotatedRange, j: LinkState) : this(
        15,
        k2,
        j
    )

    /**
     * Returns Done.INSTANCE for side-effect branches and a DisposeHandle or other result object
     * for registrations, and a computed value for branches that build one (a list, a measured
     * line, a holder or a copied state); kind 25 returns null.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val k2 = captured as OffsetProviderNode
                val j = extra as PlaceableItem

                @kotlin.Suppress("NAME_SHADOWING") val p1 = p1 as PlacingScope

                // The offset function is evaluated again on every placement pass, and its packed
                // long holds x in the high 32 bits and y in the low 32. For example, (10L shl 32)
                // or 20 places the item at x 10, y 20.
                val a1 = (k2.offset.invoke(p1) as PackedOffset).packed
                if (k2.relativePlacement) {
                    PlacingScope.placeRelativeWithLayer(p1, j, (a1 shr 32).toInt(), (a1 and 0xffffffffL).toInt())
                } else {
                    PlacingScope.placeWithLayer(p1, j, (a1 shr 32).toInt(), (a1 and 0xffffffffL).toInt(), null, 12)
                }
                return Done.INSTANCE
            }

            1 -> {
                val k2 = captured as OffsetNode
                val j = extra as PlaceableItem

                @kotlin.Suppress("NAME_SHADOWING") val p1 = p1 as PlacingScope
                if (k2.relativePlacement) {
                    // The node's x and y are converted to whole pixels through the placing scope
                    // before the item is placed.
                    PlacingScope.placeRelative(p1, j, p1.roundToPx(k2.x), p1.roundToPx(k2.y))
                } else {
                    p1.place(j, p1.roundToPx(k2.x), p1.roundToPx(k2.y), 0.0f)
                }
                return Done.INSTANCE
            }

            2 -> {
                val k2 = captured as InsetsHolder
                val j = extra as View

                val u = k2.insetsListener

                // Only the first registration installs the shared listener: it sets it as the
                // insets listener, requests insets at once if the view is already attached, and
                // adds it as an attach-state listener. Later registrations only raise the count,
                // so the listener is never installed twice.
                if (k2.attachCount == 0) {
                    val a3 = ViewSupport.attachedCallbacks
                    ViewListeners.setApplyInsetsListener(j, u)
                    if (j.isAttachedToWindow) {
                        j.requestApplyInsets()
                    }
                    j.addOnAttachStateChangeListener(u)
                    ViewSupport.applyInsetsCallback(j, u)
                }

                // The count is raised on every call, and the returned kind-0 handle keeps the same
                // holder and view.
                k2.attachCount++
                return DisposeHandle(0, k2, j)
            }

            3 -> {
                val k2 = captured as HandlerHolder
                val j = extra as PendingTask
                // Removes the pending task from the holder's handler queue.
                k2.handler.removeCallbacks(j)
                return Done.INSTANCE
            }

            4 -> {
                val k2 = captured as SpanLayout
                val j = extra as MeasureHelper
                @kotlin.Suppress("NAME_SHADOWING") val p1 = p1 as Int
                // Turns a line index into (item index, constraints) pairs. Item indices count up
                // from the line's first item, and each item's constraints start at the running
                // slot and cover its span. For example, spans [2, 1] starting at item 5 give (5,
                // slots 0 to 1) and then (6, slot 2).
                val v = k2.lineConfiguration(p1)
                var a = v.firstItemIndex
                val b = v.spans
                val list = ArrayList<Tuple>(b.size)
                var i2 = 0
                for (i1 in 0 until b.size) {
                    // The span's packed value is read as its slot count; i2 adds up the slots so
                    // that the next item starts where the previous one ended.
                    val i4 = (b[i1] as ItemSpan).packedValue.toInt()
                    val a4 = j.childConstraints(i2, i4)
                    list.add(Tuple(a, PackedConstraints(a4)))
                    a++
                    i2 += i4
                }
                return list
            }

            5 -> {
                val k2 = captured as MeasureHelper
                val j = extra as LineProvider

                val intValue = p1 as Int
                val e2 = k2.spanLayout
                val j2 = e2.slotCount
                // Measures the item's line with constraints that start at slot 0 and are as wide
                // as the span the layout reports for that item.
                val i2 = e2.spanOf(intValue)
                val a3 = k2.childConstraints(0, i2)
                return j.measureLine(intValue, 0, i2, j.layoutData, a3)
            }

            6 -> {
                val k2 = captured as SaveableHolder
                val j = extra
                // Adds the key to the holder's active keys, and the returned kind-1 handle carries
                // the same holder and key.
                k2.activeKeys.add(j)
                return DisposeHandle(1, k2, j)
            }

            7 -> {
                val k2 = captured as StateRegistry
                val j = extra as RegistryEntry
                @kotlin.Suppress("NAME_SHADOWING") val p1 = p1 as Map<*, *>

                // Wraps the registry, the map passed as the argument and the registry entry in a
                // new holder.
                return SaveableHolder(k2, p1, j)
            }

            8 -> {
                val k2 = captured as ChangeRecorder
                val j = extra as ReadObserver?
                k2.recordRead(p1)
                j?.onRead(p1)
                return Done.INSTANCE
            }

            9 -> {
                val scheduler = captured as Scheduler
                var cause = extra as Throwable?
                @kotlin.Suppress("NAME_SHADOWING") var p1 = p1 as Throwable?

                synchronized(scheduler.stateLock) {
                    // When a cause exists, the argument is attached to it as suppressed unless the
                    // argument is null or a CancellationException, which is dropped. When there is
                    // no cause, closeCause becomes null and the argument is ignored.
                    if (cause != null) {
                        if (p1 != null) {
                            if (p1 is CancellationException) p1 = null
                            if (p1 != null) Throwables.addSuppressed(cause, p1)
                        }
                    } else {
                        cause = null
                    }
                    scheduler.closeCause = cause
                    scheduler.state.value = RunState.ShutDown
                }
                return Done.INSTANCE
            }

            10 -> {
                val k2: ValueState = captured as DerivedState
                val j = extra as ArrayList<*>
                @kotlin.Suppress("NAME_SHADOWING") val p1 = p1 as PlacingScope
                val s = PlaceAction(0, j)

                // directPlacement is true only while the PlaceAction runs over the list and is
                // reset right after; the derived state is then read and its value discarded.
                p1.directPlacement = true
                s.invoke(p1)
                p1.directPlacement = false
                k2.getValue()
                return Done.INSTANCE
            }

            11 -> {
                val k2 = captured as Destination
                val j = extra as NavHandle
                val b = j.controller
                @kotlin.Suppress("NAME_SHADOWING") val p1 = p1 as OptionsScope
                // Enter and exit animations are set to 0 for every destination before any pop-up
                // options are considered.
                val a = p1.animations
                a.enter = 0
                a.exit = 0
                // Only graph destinations get pop-up options; for any other destination only the
                // animation values are changed.
                if (k2 is DestinationGraph) {
                    val m = Destination.typeMarker
                    val iterator = Graphs.hierarchy(k2).iterator()
                    // Pops up to the start destination unless the current destination lies in this hierarchy.
                    while (true) {
                        if (!iterator.hasNext()) {
                            val o = DestinationGraph.graphMarker
                            // Pops up to the start destination of the controller's graph without
                            // removing it, and saveState comes from a PopUpScope where it was set
                            // to true.
                            p1.popUpToId = Graphs.startDestination(b.graph()).info.id
                            p1.inclusive = false
                            val n0 = PopUpScope()
                            n0.saveState = true
                            p1.inclusive = n0.inclusive
                            p1.saveState = n0.saveState
                            break
                        }
                        val v = iterator.next() as Destination
                        val v1 = b.currentEntry()
                        if (v == v1?.destination) {
                            break
                        }
                    }
                }
                return Done.INSTANCE
            }

            12 -> {
                val k2 = captured as EditValue
                val j = extra as Action1
                @kotlin.Suppress("NAME_SHADOWING") val p1 = p1 as EditValue
                // The callback runs only when the new value is not equal to the captured one, so
                // an unchanged edit produces no call.
                if (k2 != p1) {
                    j.invoke(p1)
                }
                return Done.INSTANCE
            }

            13 -> {
                val k2 = captured as List<*>
                val j = extra as MeasureContext
                @kotlin.Suppress("NAME_SHADOWING") val p1 = p1 as PlacingScope
                // When measuring returns null, nothing is placed. Otherwise each pair's offset
                // function is called at placement time, and a pair without one is placed at packed
                // offset 0, which is x 0, y 0.
                val n = Placeholders.measure(k2, j.resultProvider as Action0)
                if (n != null) {
                    var k = 0
                    val size = n.size
                    while (k < size) {
                        val Pair = n[k] as Tuple
                        val k3 = Pair.first as PlaceableItem
                        val j2 = Pair.second as Action0?
                        PlacingScope.placeAt(p1, k3, if (j2 != null) (j2.invoke() as PackedOffset).packed else 0L)
                        k = k + 1
                    }
                }
                return Done.INSTANCE
            }

            14 -> {
                val k2 = captured as DerivedState
                val j = extra as InteractionItem
                return DisposeHandle(2, k2, j)
            }

            15 -> {
                val k2 = captured as AnnotatedRange
                val j = extra as LinkState
                @kotlin.Suppress("NAME_SHADOWING") val p1 = p1 as StyleScope
                // The style is built in layers from the flag bits. The base style is merged with
                // the focused style when bit 1 is set, then with the hovered style when bit 2 is
                // set, then with the pressed style when bit 4 is set. For example, flags 5 apply
                // the focused and pressed styles and skip the hovered one.
                val b = j.flags
                val a = k2.item as StyledLink
                val j0 = a.styles()
                val a1 = j0?.style
                var b2: StyleSpan? = null
                if ((b.currentValue() and 1) != 0) {
                    val j1 = a.styles()
                    if (j1 != null) {
                        b2 = j1.focusedStyle
                    }
                }
                // Without a base style, the focused style stands alone; with one, the base style
                // is merged with a focused style that may be null.
                if (a1 != null) {
                    b2 = a1.merge(b2)
                }
                var c2: StyleSpan? = null
                if ((b.currentValue() and 2) != 0) {
                    val j3 = a.styles()
                    if (j3 != null) {
                        c2 = j3.hoveredStyle
                    }
                }
                if (b2 != null) {
                    c2 = b2.merge(c2)
                }
                var d0: StyleSpan? = null
                if ((b.currentValue() and 4) != 0) {
                    val j4 = a.styles()
                    if (j4 != null) {
                        d0 = j4.pressedStyle
                    }
                }
                // o3 is null only when neither a base style nor any state style applies.
                val o3 = if (c2 != null) c2.merge(d0) else d0
                val intRef = t_2()
                val a5 = p1.text
                val a3 = RangeStyler(intRef, k2, o3, 2)
                val d = RichTextBuilder(a5)
                val k3 = d.ranges
                val size = k3.size
                // Every range in the builder is passed through the styler and replaced in place
                // with the result, and then the text is rebuilt and stored in the scope.
                for (i1 in 0 until size) {
                    val e = a3.invoke((k3[i1] as MutableRange).toRange(Int.MIN_VALUE)) as AnnotatedRange
                    k3[i1] = MutableRange(e.item, e.start, e.end, e.tag)
                }
                p1.styledText = d.build()
                return Done.INSTANCE
            }

            16 -> {
                val k2 = captured as LinkHighlighter
                val j = extra as AnnotatedRange
                @kotlin.Suppress("NAME_SHADOWING") val p1 = p1 as LayerScope
                val b = k2.text
                val a3 = k2.layoutResult
                val value = a3.value as LayoutResult?
                val a = value?.input?.text
                var a2: ShapePath? = null
                // A clip is built only when the current layout was made from the same text the
                // highlighter holds, so with a stale or missing layout no shape is set.
                if (b == a) {
                    val itemsProvider = a3.value as LayoutResult?
                    if (itemsProvider != null) {
                        val b2 = itemsProvider.paragraphs
                        // A null visible range means the link has no visible span to outline, so
                        // no shape is set.
                        val e = LinkHighlighter.visibleRange(j, itemsProvider)
                        if (e != null) {
                            val c = e.end
                            val b4 = e.start
                            val j1 = itemsProvider.pathForRange(b4, c)
                            a2 = j1
                            val c1 = itemsProvider.boundingBox(b4)
                            val b5 = itemsProvider.boundingBox(c - 1)
                            // When the link starts and ends on the same line, the left edge is the
                            // smaller left of its first and last character boxes; when it spans
                            // lines, the left edge is 0.
                            val l1 = if (b2.lineForOffset(b4) == b2.lineForOffset(c - 1)) minOf(b5.left, c1.left) else 0.0f
                            val b3 = c1.top
                            // Translating by the negated offset moves the point (left, top) of the
                            // path to the layer origin. For example, left 12 and top 40 shift the
                            // path by (-12, -40).
                            val l = java.lang.Float.floatToRawIntBits(l1).toLong()
                            // Packs (l1, b3) into one long and flips both sign bits, negating the offset.
                            j1.translate(
                                ((java.lang.Float.floatToRawIntBits(b3).toLong() and 0xffffffffL) or (l shl 32)) xor
                                    -0x7fffffff80000000L
                            )
                        }
                    }
                }
                // The link's path becomes the layer shape, and clipping confines drawing to that
                // outline.
                if (a2 != null) {
                    val f2 = PathShape(a2)
                    p1.setShape(f2)
                    p1.setClip(true)
                }
                return Done.INSTANCE
            }

            17 -> {
                val k2 = captured as List<*>?
                val j = extra as List<*>?
                @kotlin.Suppress("NAME_SHADOWING") val p1 = p1 as PlacingScope
                // Items with fixed packed offsets are placed first, then items whose offsets are
                // computed at placement time. Either list may be null and is then skipped.
                if (k2 != null) {
                    k2.indices.forEach {
                        val k3 = k2[it] as Tuple
                        PlacingScope.placeAt(p1, k3.first as PlaceableItem, (k3.second as PackedOffset).packed)
                    }
                }
                if (j != null) {
                    j.forEach { it ->
                        val k3 = it as Tuple
                        val j2 = k3.second as Action0?
                        PlacingScope.placeAt(
                            p1,
                            k3.first as PlaceableItem,
                            if (j2 != null) (j2.invoke() as PackedOffset).packed else 0L
                        )
                    }
                }
                return Done.INSTANCE
            }

            18 -> {
                val k2 = captured as ValueState
                val j = extra as HostNavigator
                return DisposeHandle(5, k2, j)
            }

            19 -> {
                val k2 = captured as NavHandle
                val j = extra as u_2
                val b = k2.controller
                val r = b.lifecycleObserver
                // Nothing happens when the given owner is already stored. Otherwise the observer
                // is passed to the previous owner's lifecycle (if there is one), the new owner is
                // stored, and the observer is passed to the new owner's lifecycle.
                if (j != b.lifecycleOwner) {
                    val h1 = b.lifecycleOwner
                    if (h1 != null) {
                        val lifecycle = h1.h()
                        if (lifecycle != null) {
                            lifecycle.i(r)
                        }
                    }
                    b.lifecycleOwner = j
                    j.h().a(r)
                }
                return DisposeResult()
            }

            20 -> {
                val k2 = captured as UploadSession
                val j = extra as x_2
                @kotlin.Suppress("NAME_SHADOWING") val p1 = p1 as UploadState
                val s1 = j.i as JsonMap
                // The result is a copy of the state marked "published", carrying the session's
                // upload id and the permalink read from the response JSON.
                val s0 = Strings.optString(s1, "permalink")
                return UploadState.copy(p1, "published", k2.uploadId, null, s0, null, false, null, 467)
            }

            21 -> {
                val k2 = captured as ReelUploader
                val j = extra as ErrorResponse
                @kotlin.Suppress("NAME_SHADOWING") val p1 = p1 as UploadState
                // Uses the body's error field when it is present and falls back to the response
                // message.
                val s0 = Strings.optString(j.body, "error") ?: j.message
                return UploadState.copy(
                    p1, "failed", 0L, null, null,
                    ReelUploader.formatError(k2, s0), false, null, 443
                )
            }

            22 -> {
                val k2 = captured as ReelUploader
                val j = extra as ErrorPayload
                @kotlin.Suppress("NAME_SHADOWING") val p1 = p1 as UploadState
                // Unlike kind 21, there is no fallback message here: the result of optString goes
                // to formatError as it is.
                val s0 = Strings.optString(j.payload as JsonMap, "error")
                val a = ReelUploader.formatError(k2, s0)
                return UploadState.copy(p1, "failed", 0L, null, null, a, false, null, 443)
            }

            23 -> {
                val k2 = captured as ReelUploader
                val j = extra as UploadError
                @kotlin.Suppress("NAME_SHADOWING") val p1 = p1 as UploadState
                val c0 = ReelUploader.formatError(k2, Strings.describe(j))
                // The boolean passed to copy is false only for an ApiError with code
                // meta_finish_failed; any other error, including one that is not an ApiError,
                // gives true.
                val a = j as? ApiError
                return UploadState.copy(
                    p1, "failed", 0L, null, null, c0,
                    a?.code != "meta_finish_failed",
                    null, 315
                )
            }

            24 -> {
                val k2 = captured as ReelUploader
                val j = extra as x_2
                @kotlin.Suppress("NAME_SHADOWING") val p1 = p1 as UploadState
                val s1 = j.i as JsonMap
                // A response with no error field uses a fixed message instead.
                val s0 = Strings.optString(s1, "error") ?: "Facebook could not publish the Reel"
                return UploadState.copy(
                    p1, "failed", 0L, null, null,
                    ReelUploader.formatError(k2, s0), false, null, 315
                )
            }

            25 -> {
                val k2 = captured as SettingsStore
                val j = extra as String
                @kotlin.Suppress("NAME_SHADOWING") val p1 = p1 as PreferenceEditor
                // Writes the string under the store's key and then lets the store add its own
                // entries to the same editor.
                p1.put(SettingsStore.KEY, j)
                k2.writeExtras(p1, j)
                return null
            }

            26 -> {
                val k2 = captured as TransitionHost
                val j = extra as ChildTransition
                // Registers the child transition and marks the host as running, and the kind-8
                // handle carries both for disposal.
                k2.transitions.register(j)
                k2.running.setValue(true)
                return DisposeHandle(8, k2, j)
            }

            27 -> {
                val k2 = captured as TaskScope
                val j = extra as AnimatedTransition
                // Launches a transition job for the animation in the task scope and returns an
                // effect result.
                Launcher.launch(k2, null, TransitionJob(j, null), 1)
                return EffectResult(1)
            }

            28 -> {
                val k2 = captured as AnimatedTransition
                val j = extra as AnimatedTransition
                // Adds the child transition to the parent's children, and the kind-9 handle holds
                // both.
                k2.children.add(j)
                return DisposeHandle(9, k2, j)
            }

            else -> {
                // Every kind not matched above, including values outside 0 to 28, lands here and
                // must carry an AnimatedTransition and a TransitionAnimation.
                val k2 = captured as AnimatedTransition
                val j = extra as TransitionAnimation
                return DisposeHandle(10, k2, j)
            }
        }
    }

}
