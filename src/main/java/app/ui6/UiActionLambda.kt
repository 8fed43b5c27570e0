/*
 * A single (Any?) -> Any? callback whose kind, fixed at construction, picks one of 25 branches:
 * kinds 0 to 23 and an else branch for any other number. Each branch casts the two captured
 * arguments, primary and secondary, and the call argument, value, to the types it needs. The
 * branches build a navigation graph, draw a path, build a text selection menu, fill lazy lists,
 * show snackbar messages, share a CSV export and route drag deltas. Kinds 0 and 15 return an
 * EffectLambda; every other kind returns Unit.
 */
package app.ui6

import android.content.Context
import android.content.Intent

import androidx.core.content.FileProvider
import androidx.media3.exoplayer.ExoPlayer

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import coroutines.launch

import app.common.NumberFormats
import app.common.SectionContent
import app.data.SnackController
import app.data.AppState
import app.data.selection
import app.effects.EffectLambda
import app.effects.ItemLambda
import app.i18n.Translations
import app.json.JsonFields
import app.model.FormField
import app.navigation.MenuSections
import app.navigation.NavDestinationContent
import app.text.Labels

import app.ui4.FlowHolder
import app.ui4.SuspendTask

import app.ui7.ActionContent
import app.ui7.ListUpdateTask
import app.ui7.ResultCallback
import app.ui7.RowsContent
import app.ui7.VideoErrorListener

import app.ui3.DelegateHolder
import app.ui3.DragDelta
import app.ui3.DragNode
import app.ui3.GestureEvent
import app.ui3.ScrollAxis
import app.ui3.ScrollDispatcher
import app.ui3.ScrollSettings

import app.ui6.n1_2
import j1.j
import app.ui6.p1_2

class UiActionLambda(val kind: Int, val primary: Any?, val secondary: Any?) : (Any?) -> Any? {

    /**
     * Fixes kind to 5, so the lambda runs the branch that takes these scroll and layout states.
     */
    constructor(owner: x0.m_2, scrollState: s.a0_2, layoutState: x0.x_2) : this(5, scrollState, layoutState)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                val transition = primary as p1_2
                val animation = secondary as n1_2
                // The same animation object is stored in the returned EffectLambda of kind 11,
                // together with the transition.
                transition.i.add(animation)
                EffectLambda(11, transition, animation)
            }
            1 -> {
                val appState = primary as AppState
                val navController = secondary as l8.a0_2
                val builder = value as l8.y_2
                // Nine routes are registered in this order, each with its own content lambda keyed
                // by a fixed integer; the forgot and emaillink routes carry a {kind} path
                // argument, and emaillink also takes an optional t query argument.
                rc.b_2.A(builder, "splash", null, p1.d_2(-2002668412, NavDestinationContent(appState, navController, 4), true), 254)
                rc.b_2.A(builder, "onboarding", null, p1.d_2(68701051, NavDestinationContent(appState, navController, 5), true), 254)
                rc.b_2.A(builder, "login", null, p1.d_2(-9289220, NavDestinationContent(appState, navController, 6), true), 254)
                rc.b_2.A(builder, "forgot/{kind}", null, p1.d_2(-87279491, NavDestinationContent(appState, navController, 7), true), 254)
                rc.b_2.A(builder, "emaillink/{kind}?t={t}", null, p1.d_2(-165269762, NavDestinationContent(appState, navController, 8), true), 254)
                rc.b_2.A(builder, "signup", null, p1.d_2(-243260033, NavDestinationContent(appState, navController, 9), true), 254)
                rc.b_2.A(builder, "two_factor", null, p1.d_2(-321250304, NavDestinationContent(appState, navController, 10), true), 254)
                rc.b_2.A(builder, "google_verify", null, p1.d_2(-399240575, NavDestinationContent(appState, navController, 11), true), 254)
                rc.b_2.A(builder, "home", null, p1.d_2(-477230846, NavDestinationContent(appState, navController, 12), true), 254)
                Unit
            }
            2 -> {
                val path = primary as a2.j_2
                val brush = secondary as a2.q_2
                val drawScope = value as s2.k0_2
                drawScope.a()
                c2.d_2.y(drawScope, path, brush, 0.0f, null, 60)
                Unit
            }
            3 -> {
                val outline = primary as a2.f0_2
                val brush = secondary as a2.q_2
                val drawScope = value as s2.k0_2
                drawScope.a()
                // Works like kind 2, but the path comes from the outline's field e.
                c2.d_2.y(drawScope, outline.e, brush, 0.0f, null, 60)
                Unit
            }
            4 -> {
                val registry = primary as b0.l_2
                val entry = secondary as b0.j_2
                registry.c(entry)
                Unit
            }
            5 -> {
                val scrollState = primary as s.a0_2
                val layoutState = secondary as x0.x_2
                val result = value as x0.u_2
                // The range passed runs from 0 up to the length of result.f.a.a.j.
                x0.m_2.n(scrollState, layoutState, result, 0, result.f.a.a.j.length)
                Unit
            }
            6 -> {
                val scope = primary as CoroutineScope
                val flowHolder = secondary as FlowHolder
                val text = value as d3.g_2
                // The task is launched in the given scope and this call returns without waiting
                // for it.
                scope.launch(block = SuspendTask(flowHolder, text, null, 17))
                Unit
            }
            7 -> {
                val manager = primary as x0.t0_2
                val callback = secondary as (Any?) -> Any?
                val layout = value as x0.x_2
                // manager.m gets the layout before the callback does.
                manager.m(layout)
                callback.invoke(layout)
                Unit
            }
            8 -> {
                val manager = primary as x0.t0_2
                val context = secondary as Context
                val builder = value as o0.a_2
                builder.a()
                val items = builder.a
                val canCopy = manager.i()
                val copyAction = x0.e0_2(manager, 5)
                val resources = context.resources
                val copyCallback = x0.w0_2(copyAction, null, 0)
                // The Copy item is added only when manager.i() returns true.
                if (canCopy) {
                    val title = resources.getString(android.R.string.copy)
                    items.a(p0.d_2(p0.e_2.b, title, android.R.attr.actionModeCopyDrawable, copyCallback))
                }
                val selection = manager.a
                val list = selection.c(manager.k())
                // Select All is offered only while some non-empty text is not fully selected.
                var allSelected = true
                if (!list.isEmpty()) {
                    val size = list.size
                    for (index in 0 until size) {
                        // Example: take two entries with text lengths 5 and 0, where the first has
                        // a layout whose a.b and b.b differ by 5. The empty entry is skipped,
                        // allSelected stays true and no Select All item is added. A missing layout
                        // counts as not selected.
                        val entry = list[index] as x0.n_2
                        val text = entry.d()
                        if (text.j.length != 0) {
                            val layout = selection.a().e(entry.a) as x0.x_2?
                            if (layout == null || Math.abs(layout.a.b - layout.b.b) != text.j.length) {
                                allSelected = false
                                break
                            }
                        }
                    }
                }
                val afterAction = x0.e0_2(manager, 6)
                val selectAllAction = x0.e0_2(manager, 7)
                val resources1 = context.resources
                // Select All carries afterAction as its second action, while Copy passes null
                // there.
                val selectAllCallback = x0.w0_2(selectAllAction, afterAction, 0)
                if (!allSelected) {
                    val title = resources1.getString(android.R.string.selectAll)
                    items.a(p0.d_2(p0.e_2.d, title, android.R.attr.actionModeSelectAllDrawable, selectAllCallback))
                }
                builder.a()
                Unit
            }
            9 -> {
                val onEvent = primary as (Any?) -> Any?
                val rows = secondary as List<*>
                val listScope = value as f0.i_2
                // Three items are added in a fixed order: ItemLambda kind 3, then the rows, then
                // ItemLambda kind 4, all sharing onEvent.
                f0.i_2.n(listScope, p1.d_2(-381527529, ItemLambda(3, onEvent), true))
                f0.i_2.n(listScope, p1.d_2(1978883726, RowsContent(rows, onEvent, 1), true))
                f0.i_2.n(listScope, p1.d_2(1094147919, ItemLambda(4, onEvent), true))
                Unit
            }
            10 -> {
                val scope = primary as CoroutineScope
                val appState = secondary as AppState
                val text = value as String
                scope.launch(block = SuspendTask(appState, text, null, 22))
                Unit
            }
            11 -> {
                val onSelect = primary as (Any?) -> Any?
                val onClose = secondary as () -> Any?
                val listScope = value as f0.i_2
                // One item is added per section, in list order, and the ActionContent item always
                // comes last; an empty section list yields only that item.
                for (section in MenuSections.sections as List<Pair<*, *>>) {
                    val title = section.first as String
                    val entries = section.second as List<*>
                    f0.i_2.n(listScope, p1.d_2(2033258945, SectionContent(title, entries, onSelect, 9), true))
                }
                f0.i_2.n(listScope, p1.d_2(1370622232, ActionContent(onClose, 1), true))
                Unit
            }
            12 -> {
                val snack = primary as SnackController
                val appState = secondary as AppState
                val values = value as List<*>
                // The update task and its result callback go through sendOnce on the same snack
                // controller.
                snack.sendOnce(null, ListUpdateTask(appState, values, null, 7), ResultCallback(snack, 1))
                Unit
            }
            13 -> {
                val fieldValues = primary as r1.t_2
                val field = secondary as FormField
                val text = value as String
                fieldValues.put(field.key, text)
                Unit
            }
            14 -> {
                val action = primary as String
                val navigate = secondary as (Any?) -> Any?
                if (action == "remove") {
                    navigate.invoke("pages")
                }
                Unit
            }
            15 -> {
                val player = primary as ExoPlayer
                val errorState = secondary as h1.c1_2<String>
                val listener = VideoErrorListener(errorState)
                (player as m6.b0_2).m.a(listener)
                EffectLambda(12, player, listener)
            }
            16 -> {
                val context = primary as Context
                val range = secondary as String
                val bytes = value as ByteArray
                // Example: range "30" gives the name sampleapp-analytics-30d.csv.
                val fileName = "sampleapp-analytics-" + range + "d.csv"
                // Any exception thrown inside the block is caught and discarded, so a failed
                // export or share ends silently with Unit.
                runCatching {
                    val dir = File(context.cacheDir, "exports")
                    dir.mkdirs()
                    // listFiles returns null when the path is not a readable directory, and in
                    // that case cleanup is skipped.
                    val files = dir.listFiles()
                    if (files != null) {
                        // Drop exports older than one hour.
                        val stale = ArrayList<File>()
                        for (file in files) {
                            // Stale files are collected first and deleted afterwards, in a second
                            // pass.
                            if (System.currentTimeMillis() - file.lastModified() > 3600000L) {
                                stale.add(file)
                            }
                        }
                        val size = stale.size
                        var index = 0
                        while (index < size) {
                            val file = stale[index]
                            index++
                            file.delete()
                        }
                    }
                    val export = File(dir, fileName)
                    // writeBytes replaces any earlier file with the same name.
                    export.writeBytes(bytes)
                    // The authority must match a FileProvider declared for this package; otherwise
                    // getUriForFile throws and the share is dropped by runCatching.
                    val uri = FileProvider.getUriForFile(context, context.packageName + ".files", export)
                    // The receiving app gets read access to the content URI. A non-Activity
                    // context needs FLAG_ACTIVITY_NEW_TASK in order to start an activity.
                    context.startActivity(
                        Intent.createChooser(
                            Intent(Intent.ACTION_SEND)
                                .setType("text/csv").putExtra(Intent.EXTRA_STREAM, uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION),
                            Translations.translate("Share CSV")
                        ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    )
                }
                Unit
            }
            17 -> {
                val snack = primary as SnackController
                val pendingState = secondary as h1.c1_2<Any?>
                val counts = value as Triple<*, *, *>
                // Counts are read as Number, so Int and Long values both work.
                val scheduled = (counts.first as Number).toLong()
                val skipped = (counts.second as Number).toLong()
                val failed = (counts.third as Number).toLong()
                // A zero skipped or failed count leaves out its part, so (3, 0, 0) shows just "3
                // scheduled".
                snack.show(
                    scheduled.toString() + " scheduled" +
                        (if (skipped > 0L) Labels.format(skipped, " \u00b7 ", " duplicates skipped") else "") +
                        (if (failed > 0L) Labels.format(failed, " \u00b7 ", " errors") else "")
                )
                // The pending state is cleared only after the message has been shown.
                pendingState.value = null
                Unit
            }
            18 -> {
                val snack = primary as SnackController
                val onDone = secondary as () -> Any?
                val response = value as rg.w_2
                val removed = JsonFields.longOrNull(response, "pagesRemoved")
                // A missing pagesRemoved counts as 1, which gives "Page removed"; a count of 3
                // shows the formatted 3 followed by " Pages removed".
                val count: Long = removed ?: 1L
                snack.show(if (count == 1L) "Page removed" else NumberFormats.format(count) + " Pages removed")
                onDone.invoke()
                Unit
            }
            19 -> {
                val ids = primary as MutableList<Any?>
                val row = secondary as rg.w_2
                // A missing id falls back to "" on both paths, so add and remove stay paired.
                // Adding the same id twice stores it twice, and remove drops only the first match.
                if (value as Boolean) {
                    val id = JsonFields.stringOrNull(row, "id")
                    ids.add(id ?: "")
                } else {
                    val id = JsonFields.stringOrNull(row, "id")
                    ids.remove(id ?: "")
                }
                Unit
            }
            20 -> {
                val appState = primary as AppState
                val selectedState = secondary as h1.c1_2<Any?>
                val row = value as rg.w_2
                // The row is stored before the app selection is cleared.
                selectedState.value = row
                appState.selection.clear()
                Unit
            }
            21 -> {
                val owner = primary as q.y_2
                val event = secondary as GestureEvent
                (owner.i as j1.e_2<Any?>).j(event)
                Unit
            }
            22 -> {
                val holder = primary as e1.s_2
                val node = secondary as DragNode
                val delta = (value as DragDelta).packed
                // h is given -1 when reverseDirection is set and 1 otherwise.
                val scaled = z1.b_2.h(if (node.reverseDirection) -1.0f else 1.0f, delta)
                val orientation = node.orientation
                // Take the component of the packed offset that lies along the drag axis.
                val axisDelta = Float.fromBits(
                    (if (orientation == ScrollAxis.Vertical) scaled and 0xffffffffL else scaled shr 32).toInt()
                )
                val state = holder.a
                val dragScope = state.l
                val offset = state.h
                // A NaN offset counts as 0, so the drag starts from 0.
                val target = (if (offset.f().isNaN()) 0.0f else offset.f()) + axisDelta
                // The values of state.d().a give the bounds. Example: values -200, 0 and 150 with
                // an offset of 100 and an axis delta of 80 give a target of 180, which is clamped
                // to 150.
                val lowIterator = (state.d().a.values as Iterable<*>).iterator()
                val lowest: Float?
                if (!lowIterator.hasNext()) {
                    lowest = null
                } else {
                    var current = (lowIterator.next() as Number).toFloat()
                    while (lowIterator.hasNext()) {
                        current = Math.min(current, (lowIterator.next() as Number).toFloat())
                    }
                    lowest = current
                }
                val lower = lowest ?: Float.NaN
                val highIterator = (state.d().a.values as Iterable<*>).iterator()
                var highest: Float? = null
                if (highIterator.hasNext()) {
                    var current = (highIterator.next() as Number).toFloat()
                    while (highIterator.hasNext()) {
                        current = Math.max(current, (highIterator.next() as Number).toFloat())
                    }
                    highest = current
                }
                // When there are no values, both bounds are NaN, every comparison inside coerceIn
                // is false, and the target passes through unclamped.
                dragScope.a(target.coerceIn(lower, highest ?: Float.NaN), 0.0f)
                Unit
            }
            23 -> {
                val dispatcher = primary as ScrollDispatcher
                val settings = secondary as ScrollSettings
                val delta = (value as DragDelta).packed
                // The axis only picks the last argument passed to z1.b_2.a: 1 for Horizontal and 2
                // for any other axis.
                dispatcher.dispatch(
                    1,
                    if (settings.axis == ScrollAxis.Horizontal) z1.b_2.a(delta, 0.0f, 1) else z1.b_2.a(delta, 0.0f, 2)
                )
                Unit
            }
            else -> {
                val holder = primary as DelegateHolder
                val callback = secondary as (Any?) -> Any?
                val pending = holder.pendingDelta
                // The delta is reset before the callback runs, so any delta added during the
                // callback is kept for the next call rather than wiped.
                holder.pendingDelta = 0.0f
                callback.invoke(pending)
                Unit
            }
        }
    }
}
