/*
 * Implements a single-argument function whose behaviour is picked by factoryId, so one class can
 * stand in for ten unrelated callbacks. Each branch reads its captured values from the five
 * untyped fields and casts them to the types it expects. The branches draw a text cursor, track
 * back-stack entries, fill a text input request, register navigation routes, launch coroutines,
 * handle results and build lazy list items. Callers must store values whose types match the branch
 * for their id, or invoke fails with a ClassCastException. Any id outside 0 to 8 falls through to
 * the scroll-delta branch.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.compose

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import app.auth.ApiOperation
import app.screen.AppContainer
import channels.DeltaChannel
import composables.ComposableLambda
import coroutines.CoroutineBuilders
import coroutines.CoroutineScope
import format.StringFormat
import geometry.Rect
import gestures.DragDelta
import gestures.FloatChecks
import gestures.ScrollLogic
import graphics.Brush
import graphics.PaintFactory
import input.ImeOptions
import input.OffsetMapping
import input.TextFieldValue
import json.JsonObject
import jsonutil.JsonKt
import kotlin.jvm.internal.Ref
import kotlin.math.floor
import launch.FileSaver
import app.action.LazyListScope
import listitems.NavListItemContent
import navgraph.NavGraphHelpers
import navhost.ArgumentLambda
import navhost.MenuContent
import app.nav.NavRouteContent
import navhost.RouteContent
import navhost.ScreenContent
import navigation.NavArguments
import navigation.NavBackStackEntry
import navigation.NavController
import navigation.NavGraphBuilder
import navigator.EntryHandler
import node.ContentDrawScope
import node.NodeLocals
import platform.PlatformLocals
import platform.ViewConfiguration
import runtime.MutableIntState
import runtime.MutableState
import runtime.State
import app.ui7.RefreshOnResult
import screens.ScheduleHeaderItem
import app.ui7.ScheduleSummaryItem
import app.ui7.VideoRowItems
import app.scroll.ScrollSession
import shared.SharedLambda
import state.FileList
import strings.StringMatch
import strings.StringOps
import app.coroutines.CoroutineBody
import textinput.CursorAnimation
import textinput.TextInputAdapter
import textinput.TextInputRequest
import app.data.ActionGate
import ui.ScopedRouteContent
import app.data.SnackController

/**
 * The five fields have no fixed meaning: each branch of invoke gives them its own role, and the
 * secondary constructor reorders its arguments so branch 2 finds them where it expects.
 */
class ComposeLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val factoryId: Int
) : (Any?) -> Any? {

    // Variant 2: hands the current text field input setup to an input request
    constructor(
        value: TextFieldValue,
        adapter: TextInputAdapter,
        imeOptions: ImeOptions,
        editHandler: EditCommandHandler,
        onEditCommand: (Any?) -> Any?
    ) : this(adapter, imeOptions, value, editHandler, onEditCommand, 2)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        // There is no guard on the id. Any value other than 0 to 9, including negative ones, runs
        // the else branch.
        when (factoryId) {
            0 -> {
                val cursorAnimation = first as CursorAnimation
                val offsetMapping = second as OffsetMapping
                val value = third as TextFieldValue
                val fieldState = fourth as TextFieldState
                val brush = fifth as Brush
                val drawScope = arg as ContentDrawScope
                // The field content is drawn first so the cursor line lands on top of it. Content
                // is still drawn when the cursor is hidden.
                drawScope.drawContent()
                val canvasScope = drawScope.canvasScope
                val alpha = cursorAnimation.cursorAlpha.floatValue
                // A zero alpha skips all cursor work, so a blinking cursor costs nothing while it
                // is invisible.
                if (alpha != 0.0f) {
                    val selection = value.selection
                    // The offset comes from the upper 32 bits of the packed selection. It is then
                    // mapped into the transformed text so the cursor matches what is displayed.
                    val transformed = offsetMapping.originalToTransformed((selection shr 32).toInt())
                    val layoutResult = fieldState.layoutResult()
                    // Before any layout exists, the cursor rect is all zeros. The line then sits
                    // at the left edge with zero height.
                    val cursorRect = if (layoutResult != null) {
                        layoutResult.value.cursorRect(transformed)
                    } else {
                        Rect(0.0f, 0.0f, 0.0f, 0.0f)
                    }
                    // The thickness is floored to whole pixels with a minimum of 1. For example,
                    // 2.6px becomes 2 and 0.4px becomes 1.
                    var thickness = floor(drawScope.toPx(CursorDefaults.thickness))
                    if (thickness < 1.0f) {
                        thickness = 1.0f
                    }
                    val halfThickness = thickness / 2
                    var cursorX = halfThickness
                    // The x position is clamped so the whole stroke stays on the canvas. The width
                    // comes from the float bits in the upper half of the packed size. For example,
                    // with width 100 and thickness 2 (half 1), a rect left of 120 gives 121,
                    // clamped to 99; a rect left of -5 gives -4, which is below 1, so cursorX
                    // keeps 1.
                    var candidateX = cursorRect.left + halfThickness
                    val maxX = Float.fromBits((canvasScope.size() shr 32).toInt()) - halfThickness
                    if (candidateX > maxX) {
                        candidateX = maxX
                    }
                    if (!(candidateX < halfThickness)) {
                        cursorX = candidateX
                    }
                    // Odd widths are centred on half pixels so the line stays sharp
                    val centerX = if (thickness.toInt() % 2 == 1) {
                        floor(cursorX) + 0.5f
                    } else {
                        Math.rint(cursorX.toDouble()).toFloat()
                    }
                    // Each point packs the float bits of x into the high 32 bits and y into the
                    // low 32 bits. Both ends share centerX, so the line is vertical from the
                    // rect's top to its bottom.
                    val start = (centerX.toRawBits().toLong() shl 32) or (cursorRect.top.toRawBits().toLong() and 0xffffffffL)
                    val end = (centerX.toRawBits().toLong() shl 32) or (cursorRect.bottom.toRawBits().toLong() and 0xffffffffL)
                    val canvas = canvasScope.drawParams.canvas
                    // The stroke paint is cached on the canvas scope and created only on the first
                    // draw that finds none. Later draws reuse the same object.
                    var paint = canvasScope.strokePaint
                    if (paint == null) {
                        paint = PaintFactory.create()
                        paint.setStyle(1)
                        canvasScope.strokePaint = paint
                    }
                    val nativePaint = paint.internalPaint as Paint
                    // The brush is applied with the blink alpha and the canvas size, so a gradient
                    // brush is laid out over the whole canvas.
                    brush.applyTo(alpha, canvasScope.size(), paint)
                    // The reused paint may carry settings from earlier use. Each property is
                    // therefore reset here, and written only when it differs from the wanted
                    // value.
                    if (paint.colorFilter != null) {
                        paint.setColorFilter(null)
                    }
                    if (paint.blendMode != 3) {
                        paint.setBlendMode(3)
                    }
                    if (nativePaint.strokeWidth != thickness) {
                        paint.setStrokeWidth(thickness)
                    }
                    if (nativePaint.strokeMiter != 4.0f) {
                        nativePaint.strokeMiter = 4.0f
                    }
                    if (paint.strokeCap() != 0) {
                        paint.setStrokeCap(0)
                    }
                    if (paint.strokeJoin() != 0) {
                        paint.setStrokeJoin(0)
                    }
                    if (!nativePaint.isFilterBitmap) {
                        paint.setFilterQuality(1)
                    }
                    canvas.drawLine(start, end, paint)
                }
                return Unit
            }

            1 -> {
                // The flag lets the caller see afterwards that at least one entry was delivered.
                val visitedRef = first as Ref.BooleanRef
                val entries = second as ArrayList<Any?>
                val indexRef = third as Ref.IntRef
                val handler = fourth as EntryHandler
                val args = fifth as Bundle
                val entry = arg as NavBackStackEntry
                visitedRef.element = true
                // The position is found by indexOf, so the first match wins if an entry appears
                // twice.
                val position = entries.indexOf(entry)
                val added: List<Any?>
                if (position != -1) {
                    val next = position + 1
                    // The added slice runs from the last delivered index through this entry,
                    // inclusive. For example, with indexRef 2 and the entry at 4, entries 2, 3 and
                    // 4 are passed and indexRef becomes 5. If indexRef is already past the entry,
                    // subList throws IllegalArgumentException.
                    added = entries.subList(indexRef.element, next)
                    indexRef.element = next
                } else {
                    // An entry missing from the list gets an empty slice, and the index does not
                    // advance.
                    added = emptyList()
                }
                handler.handle(entry.destination, args, entry, added)
                return Unit
            }

            2 -> {
                val value = third as TextFieldValue
                val adapter = first as TextInputAdapter
                val imeOptions = second as ImeOptions
                val editHandler = fourth as EditCommandHandler
                val onEditCommand = fifth as (Any?) -> Any?
                val request = arg as TextInputRequest
                val inputNode = adapter.inputNode
                // Every field is assigned on each call, so a reused request never keeps values
                // from a previous one.
                request.value = value
                request.imeOptions = imeOptions
                request.editHandler = editHandler
                request.onEditCommand = onEditCommand
                // These three fields depend on the adapter's current input node. Without a node
                // they are all set to null rather than left as they were.
                request.textFieldState = inputNode?.textFieldState
                request.selectionManager = inputNode?.selectionManager
                request.viewConfiguration = if (inputNode != null) {
                    // The view configuration is read from the composition local at the input
                    // node's position.
                    NodeLocals.currentValueOf(inputNode, PlatformLocals.viewConfiguration) as ViewConfiguration
                } else {
                    null
                }
                return Unit
            }

            3 -> {
                val container = first as AppContainer
                val onRoute = second as (Any?) -> Any?
                val navController = third as NavController
                val action = fourth as () -> Any?
                val onNotification = fifth as (Any?) -> Any?
                val builder = arg as NavGraphBuilder
                // Each call registers one route on the builder. It pairs the route string with
                // content built from the container, callbacks and a trailing integer, wrapped in a
                // ComposableLambda with a fixed key.
                NavGraphHelpers.composable(builder, "dashboard", null, ComposableLambda(1250206265, RouteContent(container, onRoute, 3), true), 254)
                NavGraphHelpers.composable(builder, "pages", null, ComposableLambda(-1985381790, NavRouteContent(container, navController, 3), true), 254)
                // Routes with a placeholder in braces declare a matching argument. The
                // SharedLambda or ArgumentLambda passed in configures that argument.
                NavGraphHelpers.composable(builder, "page/{id}", listOf(NavArguments.navArgument("id", SharedLambda(22))), ComposableLambda(1272468929, RouteContent(container, onRoute, 11), true), 252)
                NavGraphHelpers.composable(builder, "publish", null, ComposableLambda(235352352, RouteContent(container, onRoute, 12), true), 254)
                NavGraphHelpers.composable(builder, "library", null, ComposableLambda(-801764225, RouteContent(container, onRoute, 13), true), 254)
                NavGraphHelpers.composable(builder, "upload", null, ComposableLambda(-1838880802, RouteContent(container, onRoute, 14), true), 254)
                NavGraphHelpers.composable(builder, "more", null, ComposableLambda(1418969917, MenuContent(0, onRoute, action), true), 254)
                NavGraphHelpers.composable(builder, "connections", null, ComposableLambda(381853340, ScreenContent(container, 15), true), 254)
                NavGraphHelpers.composable(builder, "bulk", null, ComposableLambda(-655263237, RouteContent(container, onRoute, 0), true), 254)
                NavGraphHelpers.composable(builder, "now", null, ComposableLambda(-1692379814, ScreenContent(container, 0), true), 254)
                NavGraphHelpers.composable(builder, "feed", null, ComposableLambda(1522307566, ScreenContent(container, 1), true), 254)
                NavGraphHelpers.composable(builder, "csv", null, ComposableLambda(485190989, ScreenContent(container, 2), true), 254)
                NavGraphHelpers.composable(builder, "batches", null, ComposableLambda(-551925588, NavRouteContent(container, navController, 0), true), 254)
                NavGraphHelpers.composable(builder, "niche", null, ComposableLambda(-1589042165, NavRouteContent(container, navController, 1), true), 254)
                NavGraphHelpers.composable(builder, "niche/{id}", listOf(NavArguments.navArgument("id", SharedLambda(23))), ComposableLambda(1668808554, RouteContent(container, onRoute, 1), true), 252)
                NavGraphHelpers.composable(builder, "analytics", null, ComposableLambda(631691977, ScreenContent(container, 3), true), 254)
                NavGraphHelpers.composable(builder, "automation", null, ComposableLambda(-405424600, RouteContent(container, onRoute, 2), true), 254)
                NavGraphHelpers.composable(builder, "autologs", null, ComposableLambda(-1442541177, ScreenContent(container, 4), true), 254)
                NavGraphHelpers.composable(builder, "attention", null, ComposableLambda(1815309542, NavRouteContent(container, navController, 2), true), 254)
                // This route and "account" use ScopedRouteContent, which gets the notification
                // callback or the extra action. The other routes get only the container, onRoute
                // or the navController.
                NavGraphHelpers.composable(builder, "notifications", null, ComposableLambda(778192965, ScopedRouteContent(container, onNotification, navController, 1), true), 254)
                NavGraphHelpers.composable(builder, "announcements", null, ComposableLambda(-563535249, ScreenContent(container, 5), true), 254)
                NavGraphHelpers.composable(builder, "ranking", null, ComposableLambda(-1600651826, ScreenContent(container, 6), true), 254)
                NavGraphHelpers.composable(builder, "tokens", null, ComposableLambda(1657198893, ScreenContent(container, 7), true), 254)
                NavGraphHelpers.composable(builder, "account", null, ComposableLambda(620082316, ScopedRouteContent(container, action, onRoute, 2), true), 254)
                NavGraphHelpers.composable(builder, "settings", null, ComposableLambda(-417034261, RouteContent(container, onRoute, 4), true), 254)
                NavGraphHelpers.composable(builder, "support", null, ComposableLambda(-1454150838, ScreenContent(container, 8), true), 254)
                NavGraphHelpers.composable(builder, "help", null, ComposableLambda(1803699881, RouteContent(container, onRoute, 5), true), 254)
                NavGraphHelpers.composable(builder, "calendar", null, ComposableLambda(766583304, RouteContent(container, onRoute, 6), true), 254)
                NavGraphHelpers.composable(builder, "post/{id}", listOf(NavArguments.navArgument("id", SharedLambda(24))), ComposableLambda(-270533273, RouteContent(container, onRoute, 7), true), 252)
                NavGraphHelpers.composable(builder, "batch/{id}", listOf(NavArguments.navArgument("id", SharedLambda(25))), ComposableLambda(-1307649850, ScreenContent(container, 9), true), 252)
                NavGraphHelpers.composable(builder, "nichehistory/{id}", listOf(NavArguments.navArgument("id", SharedLambda(26))), ComposableLambda(1645589232, ScreenContent(container, 10), true), 252)
                // The name appears as a query parameter after "?", so the route also matches URLs
                // that leave it out.
                NavGraphHelpers.composable(builder, "preview/{id}?name={name}", listOf(NavArguments.navArgument("id", SharedLambda(27)), NavArguments.navArgument("name", SharedLambda(28))), ComposableLambda(608472655, ScreenContent(container, 11), true), 252)
                NavGraphHelpers.composable(builder, "fbposts/{ref}", listOf(NavArguments.navArgument("ref", SharedLambda(29))), ComposableLambda(-428643922, ScreenContent(container, 12), true), 252)
                // The path is passed only as a query parameter, so "legal" with no path also
                // matches this pattern.
                NavGraphHelpers.composable(builder, "legal?path={path}", listOf(NavArguments.navArgument("path", ArgumentLambda(0))), ComposableLambda(-1465760499, ScreenContent(container, 13), true), 252)
                NavGraphHelpers.composable(builder, "guide", null, ComposableLambda(1792090220, ScreenContent(container, 14), true), 254)
                NavGraphHelpers.composable(builder, "about", null, ComposableLambda(754973643, RouteContent(container, onRoute, 8), true), 254)
                NavGraphHelpers.composable(builder, "deleteaccount", null, ComposableLambda(-282142934, RouteContent(container, onRoute, 9), true), 254)
                NavGraphHelpers.composable(builder, "queue/{status}", listOf(NavArguments.navArgument("status", ArgumentLambda(1))), ComposableLambda(-1319259511, RouteContent(container, onRoute, 10), true), 252)
                return Unit
            }

            4 -> {
                val scope = first as CoroutineScope
                val context = second as Context
                val container = third as AppContainer
                val snackController = fourth as SnackController
                val actionGate = fifth as ActionGate
                val values = arg as List<*>
                // Only the first list element is used. An empty list throws
                // IndexOutOfBoundsException before anything is launched.
                val text = values[0] as String
                // launch returns at once, so invoke finishes before the coroutine body runs the
                // work.
                CoroutineBuilders.launch(scope, null, CoroutineBody(context, container, text, snackController, actionGate, null, 8), 3)
                return Unit
            }

            5 -> {
                val items = first as List<*>
                val snackController = second as SnackController
                val container = third as AppContainer
                val actionGate = fourth as ActionGate
                val selectedState = fifth as MutableState<Any?>
                val listScope = arg as LazyListScope
                // The item count is read once, when the list content is built. The list must be
                // rebuilt for changes to the items to show.
                val size = items.size
                LazyListScope.items(listScope, size, ComposableLambda(1994650151, NavListItemContent(items, snackController, container, actionGate, selectedState), true))
                return Unit
            }

            6 -> {
                val scope = first as CoroutineScope
                val actionGate = second as ActionGate
                val container = third as AppContainer
                val id = fourth as String
                val dialogState = fifth as MutableState<Any?>
                val response = arg as JsonObject
                // If the response asks for a resume choice, a coroutine is started and handed
                // dialogState. Otherwise the gate is finished right away with true.
                if (JsonKt.bool(response, "needsResumeChoice")) {
                    CoroutineBuilders.launch(scope, null, androidx.lifecycle.o0_2(container, id, dialogState, null, 29), 3)
                } else {
                    actionGate.finish(true)
                }
                return Unit
            }

            7 -> {
                val snackController = first as SnackController
                val selection = second as FileList
                val statusState = third as MutableState<Any?>
                val confirmState = fourth as MutableState<Any?>
                val refreshCounter = fifth as MutableIntState
                val result = arg as Pair<*, *>
                // The pair holds the deleted count first and the failed count second. Both may be
                // any Number and are narrowed to Int.
                val deleted = (result.first as Number).toInt()
                val failed = (result.second as Number).toInt()
                // With no failures the message is just the count, for example "3 deleted". When
                // failed is above 0, the text from StringFormat.wrap is appended.
                snackController.show(deleted.toString() + " deleted" + (if (failed > 0) StringFormat.wrap(failed, " \u00b7 ", " failed") else ""))
                val status = statusState.value as String?
                if (status != null && StringMatch.matches(status, "Deleting", false)) {
                    statusState.value = null
                }
                // Clearing the selection and the confirm state ends the delete flow. Bumping the
                // counter gives observers a changed value to react to.
                selection.clear()
                confirmState.value = null
                refreshCounter.intValue = refreshCounter.intValue + 1
                return Unit
            }

            8 -> {
                val snackController = first as SnackController
                val fileSaver = second as FileSaver
                val messageState = third as MutableState<Any?>
                val scheduleState: State<Any?> = fourth as MutableState<Any?>
                val container = fifth as AppContainer
                val listScope = arg as LazyListScope
                // The header item is added even when no schedule has loaded.
                LazyListScope.item(listScope, ComposableLambda(-300200580, ScheduleHeaderItem(snackController, fileSaver, messageState, 1), true))
                // The schedule is read through the State view of a mutable state. Reading it
                // during list building ties the list to later changes.
                val schedule = scheduleState.value as JsonObject?
                if (schedule != null) {
                    // The list order is fixed: summary, then one row per element of the items
                    // array, then a trailing item that also gets the schedule state.
                    val rows = JsonKt.array(schedule, "items")
                    LazyListScope.item(listScope, ComposableLambda(237219090, ScheduleSummaryItem(schedule, rows), true))
                    val size = rows.size
                    LazyListScope.items(listScope, size, ComposableLambda(-1438696471, VideoRowItems(1, rows), true))
                    LazyListScope.item(listScope, ComposableLambda(-1210143045, ContentLambda(rows, snackController, container, scheduleState, 10), true))
                }
                return Unit
            }

            9 -> {
                val snackController = first as SnackController
                val container = second as AppContainer
                val item = third as JsonObject
                val selection = fourth as FileList
                val actionGate = fifth as ActionGate
                val values = arg as List<*>
                // The first value is trimmed before use, and the second is passed unchanged. The
                // list must hold at least two elements.
                val name = StringOps.trim(values[0] as String).toString()
                val note = values[1] as String
                // The update operation runs through the snack controller with "Updated" as its
                // message. The RefreshOnResult handler receives the selection and the action gate.
                snackController.runWithMessage("Updated", ApiOperation(container, item, name, note, null), RefreshOnResult(selection, actionGate, 0))
                return Unit
            }

            else -> {
                val session = first as ScrollSession
                val deltaRef = second as Ref.ObjectRef<Any?>
                val consumedRef = third as Ref.FloatRef
                val scrollLogic = fourth as ScrollLogic
                val movedRef = fifth as Ref.BooleanRef
                val target = arg as Float
                // At most one pending delta is taken per call. When none is waiting, the refs and
                // the session stay untouched.
                val delta = ScrollSession.pollDelta(session.channel as DeltaChannel)
                if (delta != null) {
                    session.applyDelta(delta)
                    // Deltas add up across calls in deltaRef, so consumedRef always reflects the
                    // running total, not just this step.
                    val total = (deltaRef.element as DragDelta).plus(delta)
                    deltaRef.element = total
                    // The total offset is converted to a float and reversed if the scroll logic
                    // requires it, giving the amount consumed so far.
                    consumedRef.element = scrollLogic.reverseIfNeeded(scrollLogic.toFloat(total.offset))
                    // movedRef is true unless the consumed amount is near the target passed in.
                    movedRef.element = !FloatChecks.isNearZero(consumedRef.element - target)
                }
                // Returning true after consuming a delta lets the caller keep polling. False means
                // the channel had nothing waiting.
                return delta != null
            }
        }
    }
}
