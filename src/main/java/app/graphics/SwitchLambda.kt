/*
 * Packs many unrelated one-argument callbacks into one function class: the constructor fixes a
 * kind number and two captured values, and invoke casts its argument and both captures to the
 * types that kind expects, then runs that branch. The branches cover placing children, setting
 * semantics, restoring date picker state, drawing outline cutouts and a clock selector, publishing
 * insets rulers, registering and tearing down listeners, frame callbacks and saved-state
 * registries, focus search and composition content. Kind 13 builds a kind-12 instance for each
 * cached outline, so one branch feeds another. Any kind not matched falls through to placing a
 * child with an animated z-index. A mismatch between kind and the captured types surfaces as a
 * ClassCastException only when invoke runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.graphics

import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.view.Choreographer
import android.view.MotionEvent
import android.view.View
import android.view.accessibility.AccessibilityManager
import androidx.compose.ui.layout.b_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.c1_2
import cachedraw.CacheDrawScope
import compat.ListenerCompat
import composable.ComposableLambdaHolder
import concurrency.WorkScope
import continuation.ResumeHandle
import drawmodifier.DrawBlockWrapper
import drawscope.DrawScope
import drawutil.DrawContextRestore
import foundation.DisposeLambda
import foundation.ExcludedInsets
import foundation.InsetsSource
import foundation.Paddings
import geometry.Offset
import geometry.Size
import geometryutil.OffsetFactory
import interop.DispatchToViewState
import interop.PointerInteropFilter
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Lambda
import lambdas.ActionLambda
import layout.InsetsRulerProvider
import layout.InsetsRulerValues
import layout.LayoutCoordinateUtils
import layout.LayoutCoordinates
import layout.Placeable
import layout.PlacementScope
import layout.RectRulerGroup
import layout.RectRulers
import layout.WindowRulerSource
import material.CallbackLambda
import material.ClockColors
import material.ClockDimensions
import material.ClockFaceState
import material.ClockGeometry
import material.ColorSource
import material.DatePickerStateHolder
import material.DropdownMenuScope
import material.IdMatcher
import material.OutlineCutoutDefaults
import material.SelectableDates
import material.ViewLayoutListener
import material.ViewListenerResult
import modifiers.Modifier
import modifiers.ZIndexNode
import motion.ZIndexAnimation
import node.LayoutNode
import node.NodeDrawScope
import node.NodeReference
import node.RulerScope
import platform.ConfigurationObserver
import platform.ContentLambda
import platform.DisposableSaveableRegistry
import platform.FocusSearch
import platform.FrameCallbackAdapter
import platform.FrameDispatcher
import platform.KeyboardHandle
import platform.ResourcesObserver
import platform.SavedStateOwnerHolder
import platform.ViewTreeOwners
import platform.WrappedComposition
import pointer.InteropInputHandler
import popup.PopupDisposable
import popup.PopupLayout
import popup.PopupPositionProvider
import registry.SavedEntry
import runtime.ChoreographerClock
import runtime.DisposableEffectScope
import runtime.MutableValueState
import runtime.ValueState
import semantics.AccessibilityAction
import semantics.SemanticsActions
import semantics.SemanticsConfiguration
import semantics.SemanticsSetters
import sizing.SizeConversions
import state.SaveableRegistry
import state.SizeFunctions
import support.AccessibilityServicesApi
import support.AccessibilityStateListener
import support.InsetsHolder
import support.StateSupplier
import transform.TransformHolder
import units.IntOffset
import units.LayoutDirection
import util.Rounding

/**
 * Single-argument lambda whose behaviour is selected by [kind]; [first] and [second] are the captured values.
 */
public class SwitchLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Produces the kind-5 behaviour: only scope and keyboard are kept, as first and second.
     */
    constructor(
        flag: Boolean,
        firstText: String,
        secondText: String,
        thirdText: String,
        scope: DropdownMenuScope,
        keyboard: KeyboardHandle,
    ) : this(5, scope, keyboard)

    /**
     * Return values differ by kind: kinds 3, 4, 13, 19, 20, 21, 25 and 27 return a built object, a
     * draw result or a Boolean, and the rest return Unit, so a caller must know which kind it
     * holds.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument: Any?): Any? {
        return when (kind) {
            // Places the captured child at the parent's origin, reading the layer block from the
            // node when placement runs, so a block changed on the node is used at the next
            // placement.
            0 -> {
                (argument as PlacementScope).placeWithLayer(first as Placeable, 0, 0, layerBlock = (second as BlockLayerNode).layerBlock)
                Unit
            }
            // Same as kind 0, but the block comes from a SimpleLayerNode.
            1 -> {
                (argument as PlacementScope).placeWithLayer(first as Placeable, 0, 0, layerBlock = (second as SimpleLayerNode).layerBlock)
                Unit
            }
            2 -> {
                val config = argument as SemanticsConfiguration
                // Joins the two captured strings with a comma and a space, so "10" and "AM" become
                // the description "10, AM".
                SemanticsSetters.setContentDescription(
                    config,
                    "${first as String}, ${second as String}"
                )
                Unit
            }
            3 -> {
                val list = argument as List<*>
                // Rebuilds the holder from a saved list of at least five entries: two nullable
                // Longs, the two ends of an inclusive range, and an Int. For example, [null, null,
                // 1900, 2100, 0] gives the range 1900..2100. A shorter list throws
                // IndexOutOfBoundsException, and an element of the wrong type throws
                // ClassCastException.
                DatePickerStateHolder(
                    list[0] as Long?,
                    list[1] as Long?,
                    IntRange(list[2] as Int, list[3] as Int),
                    list[4] as Int,
                    first as SelectableDates,
                    second as Locale
                )
            }
            4 -> {
                // The scope is only cast to check the argument type; the result wraps a new
                // listener built from the captured view and callback.
                argument as DisposableEffectScope
                val view = first as View
                val callback = second as () -> Unit
                val listener = ViewLayoutListener(view, callback)
                ViewListenerResult(0, listener)
            }
            5 -> {
                val config = argument as SemanticsConfiguration
                // Marks the node with role 6 and gives it an unlabeled click action built from the
                // captured scope and keyboard.
                SemanticsSetters.setRole(config, 6)
                val scope = first as DropdownMenuScope
                val keyboard = second as KeyboardHandle
                val onClick = ActionLambda(scope, keyboard)
                config.set(SemanticsActions.OnClick, AccessibilityAction(null, onClick))
                Unit
            }
            6 -> {
                val config = argument as SemanticsConfiguration
                // Follows the kind-5 pattern, but with a captured description and a click action
                // that calls the captured callback.
                SemanticsSetters.setContentDescription(config, first as String)
                val onClick = CallbackLambda(second as () -> Unit, 0)
                config.set(SemanticsActions.OnClick, AccessibilityAction(null, onClick))
                Unit
            }
            7 -> {
                val scope = argument as NodeDrawScope
                // The label size is read through the supplier on every draw, so a label that grows
                // or shrinks moves the cutout on the next draw; with zero width, the content is
                // drawn with no clip at all.
                val labelSize = ((first as StateSupplier).get() as Size).packedValue
                val labelWidth = Size.width(labelSize)
                val zero = 0.0f
                if (labelWidth > 0.0f) {
                    val padding = scope.toPx(OutlineCutoutDefaults.labelPadding)
                    val drawScope = scope.canvasDrawScope
                    // The cutout starts at the start padding minus the label padding and is the
                    // label width plus two label paddings wide. For example, width 100, padding 4
                    // and start padding 16 px give startPadding 12 and right 120, so left-to-right
                    // the cut spans 12..120; a negative start clamps left to 0.
                    val startPadding =
                        scope.toPx((second as Paddings).startPadding(scope.layoutDirection)) - padding
                    var right = padding * 2f + (labelWidth + startPadding)
                    // Right-to-left mirrors the span against the canvas width: with a 300 px
                    // canvas, the same numbers give left 180 and right 300 - 12 = 288.
                    val left = when (scope.layoutDirection) {
                        LayoutDirection.Rtl -> Size.width(drawScope.size()) - right
                        else -> if (startPadding < 0.0f) 0.0f else startPadding
                    }
                    when (scope.layoutDirection) {
                        LayoutDirection.Rtl ->
                            right = Size.width(drawScope.size()) - (if (!(startPadding < 0.0f)) startPadding else zero)
                        else -> {}
                    }

                    val height = Size.height(labelSize)
                    // The cut is centered on the top edge, reaching half the label height above
                    // and below y = 0, so only content drawn near that edge under the label is
                    // removed.
                    val top = -height / 2f
                    val bottom = height / 2f

                    // Cut the label area out of the clip while the content is drawn, then restore the canvas.
                    val drawContext = drawScope.drawContext
                    // The value of G() is read before save() so that the finally block can pass it
                    // to DrawContextRestore even when drawContent throws.
                    val previousSize = drawContext.G()
                    drawContext.E().save()
                    try {
                        ((drawContext.j as TransformHolder).target as c1_2)
                            .E()
                            .clipRect(
                                left,
                                top,
                                right,
                                bottom,
                                0
                            )
                        scope.drawContent()
                    } finally {
                        DrawContextRestore.restore(drawContext, previousSize)
                    }
                } else {
                    scope.drawContent()
                }
                Unit
            }
            8 -> {
                val insets = argument as InsetsSource
                val holder = first as InsetsHolder
                val consumed = second as InsetsSource
                val excluded = ExcludedInsets(consumed, insets)
                holder.insets.value = excluded
                Unit
            }
            9 -> {
                val coordinates = argument as LayoutCoordinates
                val parentSizeState = first as MutableValueState<Any?>
                val parent = coordinates.parentCoordinates()
                val parentSize = if (parent != null) SizeConversions.toIntOffset(parent.size()) else 0L
                parentSizeState.value = IntOffset(parentSize)
                val positionState = second as MutableValueState<Any?>
                val position = LayoutCoordinateUtils.windowBounds(coordinates).topLeft()
                positionState.value = Offset(position)
                Unit
            }
            10 -> {
                val scope = argument as NodeDrawScope
                val clockState = first as ClockFaceState
                // The selector position packs x in the upper 32 bits and y in the lower 32 bits as
                // float bits; each half is converted to pixels before repacking.
                val center = OffsetFactory.pack(
                    scope.toPx(Float.fromBits((ClockGeometry.selectorPosition(clockState) shr 32).toInt())),
                    scope.toPx(Float.fromBits((ClockGeometry.selectorPosition(clockState) and 0xFFFFFFFFL).toInt()))
                )
                val selectorSize = scope.toPx(ClockDimensions.selectorSize)
                val radius = selectorSize / 2f
                val colors = second as ClockColors
                val selectorColor = colors.selectorColor

                // The last Int argument of the draw helpers is the blend mode, the one after it the defaults mask.
                DrawScope.drawCircle(scope, Colors.black, radius, center, 0, 56)
                scope.drawContent()
                // This selector circle is drawn after drawContent, so it lies over whatever the
                // content drew, while the black circle before it lies underneath.
                DrawScope.drawCircle(scope, selectorColor, radius, center, 11, 56)

                // For example, an angle of π/2 gives cos 0 and sin 1, so the end sits radius
                // pixels above the selector center; the hand line then runs from the canvas center
                // to that point.
                val handWidth = scope.toPx(ClockDimensions.handWidth)
                // Hand end is center minus (cos angle, sin angle) times radius, with the angle in
                // radians. An angle of 0 puts it radius pixels to the left of center.
                val end = Offset.plus(
                    center,
                    OffsetFactory.pack(
                        -Math.cos((clockState.angle.value() as Number).toFloat().toDouble()).toFloat() * radius,
                        -Math.sin((clockState.angle.value() as Number).toFloat().toDouble()).toFloat() * radius
                    )
                )
                val drawScope = scope.canvasDrawScope
                DrawScope.drawLine(scope, selectorColor, SizeFunctions.center(drawScope.size()), end, handWidth, 3, 240)
                DrawScope.drawCircle(
                    scope,
                    selectorColor,
                    scope.toPx(ClockDimensions.centerSize) / 2f,
                    SizeFunctions.center(drawScope.size()),
                    0,
                    120
                )
                DrawScope.drawCircle(scope, colors.contentColor, radius, center, 4, 56)
                Unit
            }
            11 -> {
                // Only ON_RESUME does anything. Each resume copies the manager's current states
                // into the listeners before registering them, so the stored values match the
                // manager at the moment of registration.
                if ((argument as Lifecycle.Event) == Lifecycle.Event.ON_RESUME) {
                    val listener = first as AccessibilityStateListener
                    val manager = second as AccessibilityManager
                    val enabled = manager.isEnabled
                    listener.enabledState.value = enabled
                    manager.addAccessibilityStateChangeListener(listener)
                    val touchExplorationListener = listener.touchExplorationListener
                    // The touch exploration listener is optional; when it is absent, only the
                    // general enabled state is tracked.
                    if (touchExplorationListener != null) {
                        val touchExplorationEnabled = manager.isTouchExplorationEnabled
                        touchExplorationListener.enabledState.value = touchExplorationEnabled
                        manager.addTouchExplorationStateChangeListener(touchExplorationListener)
                    }
                    // The services listener is read and registered only on API 33 and above; below
                    // that, its state is left as it was.
                    if (Build.VERSION.SDK_INT >= 33) {
                        val servicesListener = listener.servicesListener
                        if (servicesListener != null) {
                            val servicesEnabled = AccessibilityStateListener.isServicesEnabled(manager)
                            servicesListener.enabledState.value = servicesEnabled
                            AccessibilityServicesApi.addServicesStateChangeListener(
                                manager,
                                ListenerCompat.toServicesListener(servicesListener)
                            )
                        }
                    }
                }
                Unit
            }
            12 -> {
                // The color is read through the source on each draw, so the current color is used
                // even though the outline object is reused.
                Outline.drawOutline(argument as DrawScope, first as Outline, (second as ColorSource).color())
                Unit
            }
            13 -> {
                val cacheScope = argument as CacheDrawScope
                // The outline is built inside the cache block from the cached size and layout
                // direction, and a kind-12 instance becomes the draw block. The shape is therefore
                // recreated only when the cache is rebuilt, while each draw only reads the color.
                val outline = (first as Shape).createOutline(
                    cacheScope.cacheParams.size(),
                    cacheScope.cacheParams.layoutDirection,
                    cacheScope
                )
                val colorSource = second as ColorSource
                val drawBlock = SwitchLambda(12, outline, colorSource)
                cacheScope.onDraw(DrawBlockWrapper(2, drawBlock))
            }
            14 -> {
                val event = argument as MotionEvent
                val filter = second as PointerInteropFilter
                // actionMasked 0 is ACTION_DOWN. Only the down event sets the handler's dispatch
                // state, from the filter's Boolean result; later events still go to the filter,
                // but its result is ignored.
                if (event.actionMasked == 0) {
                    val handler = first as InteropInputHandler
                    handler.state =
                        if (filter.onTouchEvent.invoke(event) as Boolean) {
                            DispatchToViewState.Dispatching
                        } else {
                            DispatchToViewState.NotDispatching
                        }
                } else {
                    filter.onTouchEvent.invoke(event)
                }
                Unit
            }
            15 -> {
                val rulerScope = argument as RulerScope
                val source = first as WindowRulerSource

                // Nothing is provided until the ruler state holds at least one insets entry; in
                // that case rulerScope.initialized is left unchanged.
                if (source.rulerState.insets.count() > 0) {
                    rulerScope.initialized = true
                    val node = rulerScope.node
                    val coordinates = node.coordinates()
                    // The position is still unset (both halves at Int.MAX_VALUE).
                    if (IntOffset.areEqual(rulerScope.position, 9223372034707292159L)) {
                        // The window position and size are captured only the first time, while the
                        // position is still unset; later passes keep them, but the ruler values
                        // below are recomputed on every pass.
                        rulerScope.position = Rounding.round(coordinates.localToWindow(0L))
                        rulerScope.size = coordinates.size()
                    }
                    node.layoutNode().rulerState.invalidate()
                    val size = coordinates.size()
                    val valuesByRuler = (second as InsetsRulerProvider).rulerValues
                    // The packed size has the width in the upper 32 bits and the height in the
                    // lower, so 0x0000043800000780 is 1080 by 1920.
                    val width = (size shr 32).toInt()
                    val height = (size and 0xFFFFFFFFL).toInt()
                    val rulers = b_2.b
                    var index = 0

                    for (ruler in rulers) {
                        // Each ruler must have values in the map, or the !! throws
                        // NullPointerException. Current and maximum rulers are always provided;
                        // source and target rulers only while the insets are animating.
                        val values = valuesByRuler.get(ruler)!! as InsetsRulerValues
                        val rectRulers = ruler as RectRulers
                        b_2.a(rulerScope, rectRulers.current, values.currentInsets, width, height)
                        if (values.isAnimating.value as Boolean) {
                            b_2.a(rulerScope, values.sourceRulers, values.sourceInsets, width, height)
                            b_2.a(rulerScope, values.targetRulers, values.targetInsets, width, height)
                        }
                        b_2.a(rulerScope, rectRulers.maximum, values.maximumInsets, width, height)
                    }

                    if (source.rulerState.cutoutRects.isNotEmpty()) {
                        val rectStates = source.rulerState.cutoutRects
                        val content = rectStates.content
                        val count = rectStates.size

                        // Cutout rect i is paired with cutout ruler group i by index, so both
                        // lists must keep the same length and order; each rect's four edges are
                        // provided as ruler values.
                        while (index < count) {
                            val rectState: MutableValueState<*> = content[index] as MutableValueState<*>
                            val rectRulerGroup = source.rulerState.cutoutRulers.get(index) as RectRulerGroup
                            val rect = rectState.value as Rect

                            rulerScope.provide(rectRulerGroup.left(), rect.left)
                            rulerScope.provide(rectRulerGroup.top(), rect.top)
                            rulerScope.provide(rectRulerGroup.right(), rect.right)
                            rulerScope.provide(rectRulerGroup.bottom(), rect.bottom)
                            index++
                        }
                    }
                }
                Unit
            }
            16 -> {
                val modifier = argument as Modifier
                (first as LayoutNode).setModifier(modifier.then(second as Modifier))
                Unit
            }
            17 -> {
                val result = Unit
                // The compare-and-set makes the resume happen at most once, however many times or
                // from however many threads this is invoked.
                if ((first as AtomicBoolean).compareAndSet(false, true)) {
                    (second as ResumeHandle).resume(result)
                }
                result
            }
            18 -> {
                (argument as PlacementScope).place(first as Placeable, 0, 0, (second as ZIndexNode).zIndex)
                Unit
            }
            19 -> {
                argument as DisposableEffectScope
                val context = first as Context
                // Registers on the application context rather than on the given context; the
                // returned DisposeLambda captures the same context and observer.
                val applicationContext = context.applicationContext
                val observer = second as ConfigurationObserver
                applicationContext.registerComponentCallbacks(observer)
                DisposeLambda(6, context, observer)
            }
            20 -> {
                argument as DisposableEffectScope
                val context = first as Context
                val applicationContext = context.applicationContext
                val observer = second as ResourcesObserver
                // Same as kind 19, but with a resources observer and DisposeLambda kind 7.
                applicationContext.registerComponentCallbacks(observer)
                DisposeLambda(7, context, observer)
            }
            21 -> {
                argument as WorkScope
                val registry = first as SaveableRegistry
                val owner = second as SavedStateOwnerHolder
                // The new registry's dispose action is an ActionLambda over the owner holder.
                val onDispose = ActionLambda(24, owner)
                DisposableSaveableRegistry(registry, onDispose)
            }
            22 -> {
                argument as Throwable?
                val registry = first as DisposableSaveableRegistry
                // Under the registry lock, the registry is marked disposed first. Every entry
                // whose reference still resolves has its non-null value released and cleared;
                // entries whose reference yields null are skipped, and the list is then emptied.
                // The owner's pending registry is cleared only after the lock is released.
                synchronized(registry.lock) {
                    registry.disposed = true
                    val entries = registry.entries
                    val content = entries.content
                    val size = entries.size
                    for (index in 0 until size) {
                        val entry = (content[index] as NodeReference).get() as SavedEntry?
                        if (entry != null) {
                            val value = entry.value
                            if (value != null) {
                                entry.release(value)
                                entry.value = null
                            }
                        }
                    }
                    registry.entries.clear()
                }

                val pending = (second as SavedStateOwnerHolder).pendingRegistry
                pending.current.set(null)
                pending.entries.clear()
                Unit
            }
            23 -> {
                argument as Throwable?
                val dispatcher = first as FrameDispatcher
                val callback = second as FrameCallbackAdapter
                // Removal holds the dispatcher lock; if the callback is not in the list, remove
                // changes nothing.
                synchronized(dispatcher.lock) {
                    dispatcher.frameCallbacks.remove(callback)
                }
                Unit
            }
            24 -> {
                argument as Throwable?
                ((first as ChoreographerClock).choreographer as Choreographer)
                    .removeFrameCallback(second as FrameCallbackAdapter)
                Unit
            }
            25 -> {
                var view = argument as View
                val root = first as View
                val nextFocusForwardId = view.nextFocusForwardId
                // Searches for the view named by nextFocusForwardId and returns true only when the
                // view found is the captured one, compared by identity.
                val matcher = IdMatcher(nextFocusForwardId, 6)
                var found: View? = null
                var previous: View? = null
                // Search the subtree for the forward-focus target, widening to the parent until the root is reached.
                while (true) {
                    val candidate = FocusSearch.findInSubtree(view, matcher, previous)
                    // When the subtree search finds nothing, the search widens to the parent,
                    // passing the child just searched as previous. It stops at root, or with no
                    // result when a parent is not a View. For example, starting from a button in a
                    // row, the row is searched next, then the row's parent, up to root.
                    if (candidate == null && view !== root) {
                        val parent = view.parent
                        if (parent != null && parent is View) {
                            previous = view
                            view = parent
                            continue
                        }
                    } else {
                        found = candidate
                    }
                    break
                }
                found === second as View?
            }
            26 -> {
                val owners = argument as ViewTreeOwners
                val content = second as Function2<Any?, Any?, Any?>
                val composition = first as WrappedComposition

                // A disposed composition ignores new content. The first call only records the
                // content and registers the composition as a lifecycle observer; later calls set
                // the content at once when the lifecycle is at least CREATED, that is CREATED,
                // STARTED or RESUMED.
                if (!composition.disposed) {
                    val lifecycle = owners.lifecycleOwner.lifecycle
                    composition.lastContent = content

                    if (composition.addedToLifecycle == null) {
                        composition.addedToLifecycle = lifecycle
                        lifecycle.addObserver(composition)
                    } else if (lifecycle.currentState.compareTo(Lifecycle.State.CREATED) >= 0) {
                        val original = composition.original
                        val body = ContentLambda(composition, content, 1)
                        original.setContent(ComposableLambdaHolder(1330788943, body, true))
                    }
                }
                Unit
            }
            27 -> {
                argument as DisposableEffectScope
                val popup = first as PopupLayout
                // The provider is set before updatePosition so that the recalculated position uses
                // it; the effect result is a new PopupDisposable.
                popup.setPositionProvider(second as PopupPositionProvider)
                popup.updatePosition()
                PopupDisposable()
            }
            else -> {
                (argument as PlacementScope).place(
                    first as Placeable,
                    0,
                    0,
                    (second as ZIndexAnimation).zIndexState.floatValue()
                )
                Unit
            }
        }
    }
}
