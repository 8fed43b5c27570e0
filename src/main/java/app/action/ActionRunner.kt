/*
 * Bundles many small UI actions into one callable. Each instance holds an index and three captured
 * values, and invoke() casts those values to the types the chosen branch expects before running
 * it. The branches write state holders, start activities, format picker results, copy styled text
 * to the clipboard and drain request queues. Instances share no state, and each call reads only
 * its own captured fields. A caller must pass values in the order and types the selected branch
 * casts them to, or the cast fails with a ClassCastException.
 */
package app.action

import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcel
import android.text.Annotation
import android.text.SpannableString
import android.text.Spanned
import android.util.Base64
import biometric.BiometricPrompts
import callbacks.StateCallback
import common.DateFormats
import common.Notifier
import app.json.JsonFields
import lists.ListViewModel
import navigation.RouteEncoding
import platform.Contexts
import screens.ScreenHelpers
import screens.TaskRunner
import t2.a
import viewmodel.MainViewModel
import viewmodel.MainViewModelTask
import j1.i
import j1.k
import java.util.Date
import java.util.Locale

/**
 * Implements () -> Any?, so an instance can go wherever a no-argument lambda is expected. Branches
 * that act only through side effects return Unit.
 */
class ActionRunner : () -> Any? {

    /**
     * Chooses the branch in invoke(). Values 0 through 24 have their own branch, and any other
     * value falls through to the final else.
     */
    @JvmField
    val index: Int
    /**
     * Typed as Any? so one class can carry the captures for every branch. What selector, first and
     * second hold depends entirely on index.
     */
    @JvmField
    val selector: Any?
    @JvmField
    val first: Any?
    @JvmField
    val second: Any?

    constructor(composer: h1.t_2, changeList: i1.a_2, insertTable: h1.f2_2, marker: h1.b1) {
        // This constructor ignores marker and always sets index 1, so it can only build the
        // composer-swapping action.
        this.index = 1
        this.selector = composer
        this.first = changeList
        this.second = insertTable
    }

    // Each index selects one action; selector, first and second are the values it captured.
    override fun invoke(): Any? {
        return when (index) {
            0 -> {
                val state = selector as h1.g0_2
                val host = first as ActionHost
                val callbacks = second as ActionCallbacks
                // The handle is built from whatever value the state holds at the moment invoke
                // runs.
                val value = state.value as ActionState
                val adapter = b3.a_2(host.environment.provider.value as wf.d_2, value)
                ActionHandle(host, value, callbacks, adapter)
            }
            1 -> {
                val composer = selector as h1.t_2
                val changeList = first as i1.a_2
                val insertTable = second as h1.f2_2
                val writer = composer.M
                // Each field is saved before it is replaced and restored in finally blocks in
                // reverse order. writer.b, composer.G, o, v and writer.e therefore get their
                // earlier values back even when the inner block exits by an exception.
                val savedChangeList = writer.b
                try {
                    writer.b = changeList
                    val savedInsertTable = composer.G
                    val savedOffsets = composer.o
                    val savedValues = composer.v
                    // o and v are nulled only for the inner block and restored together with G
                    // afterwards.
                    composer.o = null
                    composer.v = null
                    try {
                        composer.G = insertTable
                        val savedFlag = writer.e
                        try {
                            writer.e = false
                            throw NullPointerException()
                        } finally {
                            writer.e = savedFlag
                        }
                    } finally {
                        composer.G = savedInsertTable
                        composer.o = savedOffsets
                        composer.v = savedValues
                    }
                } finally {
                    writer.b = savedChangeList
                }
            }
            2 -> {
                val handlerState: h1.t2_2 = selector as h1.c1_2<Any?>
                val mapperState: h1.t2_2 = first as h1.c1_2<Any?>
                // countProvider is called at invoke time and must return a Number. toInt()
                // truncates, so 2.9 becomes 2.
                val countProvider = second as () -> Any?
                i0.q_2(
                    handlerState.value as rf.g_2,
                    mapperState.value as (Any?) -> Any?,
                    (countProvider() as Number).toInt()
                )
            }
            3 -> {
                val anchor = selector as h1.b_2?
                val writer = first as h1.j2_2
                val changes = second as i1.k0_2
                if (anchor != null) {
                    // writer.a gets the distance from t_3 to the anchor's position. For example,
                    // an anchor at 12 with t_3 at 5 passes 7.
                    writer.a(writer.c(anchor) - writer.t_3)
                }
                val trace = rc.b_2.n(writer, null, writer.t_3, null)
                val lastFrame = df.l_2.w0(trace) as s1.a_2?
                val offset: Int? = lastFrame?.a
                var parentTrace = changes.a(offset)
                // parentTrace is rebuilt around a new frame carrying offset only when an offset
                // exists and the parent trace has entries.
                if (offset != null && parentTrace.isNotEmpty()) {
                    df.l_2.o0(parentTrace) as s1.a_2
                    val rest = df.l_2.m0(parentTrace)
                    parentTrace = df.l_2.A0(rc.b_2.N(s1.a_2(null, offset)), rest)
                }
                // The branch's result is the combination of this writer's trace and the parent
                // trace.
                df.l_2.A0(trace, parentTrace)
            }
            4 -> {
                val node = selector as j0.f_2
                val rect = j0.f_2.N0(node, first as s2.f1_2, second as b5.b_2)
                var result: Any? = null
                // A null rect skips the conversion, and the branch returns null.
                if (rect != null) {
                    val contentNode = node.w
                    // The message about parents not yet being placed is raised when contentNode.E
                    // matches 0L under p3.l_2.a.
                    if (p3.l_2.a(contentNode.E, 0L)) {
                        c0.b_2.c("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    result = rect.i(contentNode.R0(rect, contentNode.E) xor 0x8000000080000000UL.toLong())
                }
                result
            }
            5 -> {
                val before = selector as () -> Any?
                val onResult = first as (Any?) -> Any?
                val states = second as List<*>
                // before runs first. onResult then gets the String values of all states in list
                // order, and a state whose value is not a String fails the cast.
                before()
                onResult(states.map { (it as h1.c1_2<Any?>).value as String })
                Unit
            }
            6 -> {
                val datePicker = selector as d1.i4_2
                val onDone = first as () -> Any?
                val onPicked = second as (Any?) -> Any?
                val millis = datePicker.b()
                // Without a selected date onPicked is skipped, but onDone still runs either way.
                if (millis != null) {
                    onPicked(DateFormats.date.format(Date(millis.toLong())))
                }
                onDone()
                Unit
            }
            7 -> {
                val onPicked = selector as (Any?) -> Any?
                val timePicker = first as d1.qb_2
                val onDone = second as () -> Any?
                val hour = timePicker.f()
                val minute = timePicker.g()
                // Locale.US keeps ASCII digits, and %02d pads each part. Hour 9 and minute 5 give
                // "09:05".
                onPicked(String.format(Locale.US, "%02d:%02d", hour, minute))
                onDone()
                Unit
            }
            8 -> {
                val scope = selector as cg.b0_2
                val sheet = first as d1.v4_2
                val visible = second as h1.c1_2<Any?>
                // The sheet work is launched on scope, and visible is set to true right away
                // without waiting for that work.
                cg.d0_2.v(scope, null, d1.a7_2(sheet, null, 3), 3)
                visible.value = true
                Unit
            }
            9 -> {
                val toggle = selector as h1.c1_2<Any?>
                val text = first as h1.c1_2<Any?>
                val error = second as h1.c1_2<Any?>
                // Flipping the toggle also clears the text and the error, so the field starts
                // empty after each switch.
                toggle.value = !(toggle.value as Boolean)
                text.value = ""
                error.value = null
                Unit
            }
            10 -> {
                val viewModel = selector as MainViewModel
                val state = first as h1.c1_2<Any?>
                // The task is handed to TaskRunner together with the notifier, and the state
                // holder goes to the callback.
                TaskRunner.launch(second as Notifier, null, MainViewModelTask(viewModel, null, 3), StateCallback(state, 26))
                Unit
            }
            11 -> {
                val context = selector as Context
                val entry = first as rg.w_2
                val notifier = second as Notifier
                // runCatching captures any exception from startActivity, for example when no
                // activity handles the URI. A missing "uri" field is parsed as an empty string.
                val failure = runCatching {
                    context.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(JsonFields.stringOrNull(entry, "uri") ?: "")
                        )
                    )
                }.exceptionOrNull()
                // Any failure, not only a missing app, shows the same manual-entry hint.
                if (failure != null) {
                    notifier.show("No authenticator app found \u2013 enter the key manually.")
                }
                Unit
            }
            12 -> {
                val context = selector as Context
                val value = first as String
                (second as h1.c1_2<Any?>).value = false
                ScreenHelpers.open(context, value)
                Unit
            }
            13 -> {
                val pending = selector as h1.c1_2<Any?>
                val context = first as Context
                val onUnlocked = second as () -> Any?
                pending.value = null
                val activity: Activity? = Contexts.findActivity(context)
                val hostActivity = activity as? i5.v_2
                if (hostActivity != null) {
                    BiometricPrompts.authenticate(hostActivity, "Unlock TorveRen", onUnlocked, StateCallback(pending, 28))
                }
                Unit
            }
            14 -> {
                val dialog = selector as h1.c1_2<Any?>
                val context = first as Context
                val viewModel = second as MainViewModel
                // The dialog is closed first, and any failure to open the settings screen is
                // discarded by runCatching.
                dialog.value = false
                runCatching {
                    val appInfo = viewModel.app
                    context.startActivity(
                        Intent(
                            "android.settings.MANAGE_UNKNOWN_APP_SOURCES",
                            Uri.parse("package:" + appInfo.packageName)
                        )
                    )
                }
                Unit
            }
            15 -> {
                val clipboard = selector as t2.g1_2
                val text = first as String
                var sequence: CharSequence = text
                val notifier = second as Notifier
                val annotated = d3.g_2(text)
                val manager = (clipboard as t2.h_2).a
                val spans = annotated.k_2
                // Only text that has span styles becomes a SpannableString. Otherwise the plain
                // string goes onto the clip.
                if ((spans ?: emptyList<Any?>()).isNotEmpty()) {
                    // Span styles are stored as Base64 parcels so Compose can restore them on paste.
                    val spannable = SpannableString(sequence)
                    val encoder = c0.a_2()
                    encoder.a = Parcel.obtain()
                    val ranges = spans ?: emptyList<Any?>()
                    for (spanIndex in 0 until ranges.size) {
                        val range = ranges[spanIndex] as d3.e_2
                        val style = range.a as d3.d0_2
                        val start = range.b
                        val end = range.c
                        // A fresh Parcel is obtained for every range, so each Annotation holds
                        // only that range's style bytes.
                        encoder.a.recycle()
                        encoder.a = Parcel.obtain()
                        val foreground = style.a
                        val background = style.l
                        val letterSpacing = style.h
                        val fontSize = style.b
                        val foregroundColor = foreground.b()
                        val unspecifiedColor = a2.u_2.g
                        // Each property is written as a tag byte, 1 for foreground color through
                        // 12 for shadow, followed by its value. A property is written only when it
                        // differs from the unspecified default or is non-null, so absent
                        // properties take no bytes.
                        if (!a2.u_2.c(foregroundColor, unspecifiedColor)) {
                            encoder.c(1.toByte())
                            encoder.f(style.a.b())
                        }
                        val unspecifiedUnit = p3.o_2.c
                        if (!p3.o_2.a(fontSize, unspecifiedUnit)) {
                            encoder.c(2.toByte())
                            encoder.e(fontSize)
                        }
                        val weight = style.c
                        if (weight != null) {
                            encoder.c(3.toByte())
                            val weightValue = weight.i
                            encoder.a.writeInt(weightValue)
                        }
                        val fontStyle = style.d
                        if (fontStyle != null) {
                            val styleValue = fontStyle.a
                            encoder.c(4.toByte())
                            // Only a style value of 1 is written as 1. Zero and every other value
                            // are written as 0.
                            encoder.c((if (styleValue == 0 || styleValue != 1) 0 else 1).toByte())
                        }
                        val synthesis = style.e
                        if (synthesis != null) {
                            val synthesisValue = synthesis.a
                            encoder.c(5.toByte())
                            // Synthesis 0 maps to 0, 65535 to 1, 1 to 2 and 2 to 3. Anything else
                            // maps to 0.
                            val code = if (synthesisValue != 0) {
                                if (synthesisValue == 65535) {
                                    1
                                } else if (synthesisValue == 1) {
                                    2
                                } else if (synthesisValue == 2) {
                                    3
                                } else {
                                    0
                                }
                            } else {
                                0
                            }
                            encoder.c(code.toByte())
                        }
                        val fontFeatures = style.g
                        if (fontFeatures != null) {
                            encoder.c(6.toByte())
                            encoder.a.writeString(fontFeatures)
                        }
                        // Letter spacing is compared against the same unspecified unit as font
                        // size and written under tag 7.
                        if (!p3.o_2.a(letterSpacing, unspecifiedUnit)) {
                            encoder.c(7.toByte())
                            encoder.e(letterSpacing)
                        }
                        val baselineShift = style.i
                        if (baselineShift != null) {
                            val shift = baselineShift.a
                            encoder.c(8.toByte())
                            encoder.d(shift)
                        }
                        val geometric = style.j
                        if (geometric != null) {
                            encoder.c(9.toByte())
                            encoder.d(geometric.a)
                            encoder.d(geometric.b)
                        }
                        // Background uses the same unspecified-color test as foreground but is
                        // written under tag 10.
                        if (!a2.u_2.c(background, unspecifiedColor)) {
                            encoder.c(10.toByte())
                            encoder.f(background)
                        }
                        val decoration = style.m
                        if (decoration != null) {
                            encoder.c(11.toByte())
                            val decorationMask = decoration.a
                            encoder.a.writeInt(decorationMask)
                        }
                        val shadow = style.n
                        if (shadow != null) {
                            encoder.c(12.toByte())
                            encoder.f(shadow.a)
                            val offset = shadow.b
                            // The packed offset holds two floats. The high 32 bits give the first
                            // value and the low 32 bits the second.
                            encoder.d(Float.fromBits((offset shr 32).toInt()))
                            encoder.d(Float.fromBits((offset and 0xffffffffL).toInt()))
                            encoder.d(shadow.c)
                        }
                        // Exclusive at both ends, so text typed at either edge of the range does
                        // not take on the style.
                        spannable.setSpan(
                            Annotation(
                                "androidx.compose.text.SpanStyle",
                                Base64.encodeToString(encoder.a.marshall(), Base64.DEFAULT)
                            ),
                            start,
                            end,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    // The clip receives the spannable, so the annotations travel with the copied
                    // text.
                    sequence = spannable
                }
                // The clip label is "plain text" even when spans are attached. "Copied" is shown
                // after setPrimaryClip returns.
                manager.setPrimaryClip(ClipData.newPlainText("plain text", sequence))
                notifier.show("Copied")
                Unit
            }
            16 -> {
                val before = selector as () -> Any?
                val onResult = first as (Any?) -> Any?
                val items = second as r1.q_2<Any?>
                // before runs first, then onResult gets field c of what r1.r_2.e builds from
                // items.
                before()
                onResult(r1.r_2.e(items).c)
                Unit
            }
            17 -> {
                val navigate = selector as (Any?) -> Any?
                val id = first as String
                // A missing "name" becomes an empty string. id and name both pass through
                // RouteEncoding.encode before being joined into "preview/<id>?name=<name>".
                val name = JsonFields.stringOrNull(second as rg.w_2, "name") ?: ""
                navigate("preview/" + RouteEncoding.encode(id) + "?name=" + RouteEncoding.encode(name))
                Unit
            }
            18 -> {
                val entry = selector as rg.w_2
                val selectedId = first as h1.c1_2<Any?>
                val open = second as h1.c1_2<Any?>
                // A missing "id" becomes an empty string, and the picker is closed in the same
                // step.
                selectedId.value = JsonFields.stringOrNull(entry, "id") ?: ""
                open.value = false
                Unit
            }
            19 -> {
                val viewModel = selector as ListViewModel
                val selection = first as r1.q_2<Any?>
                val marks = second as r1.t_2
                // While the view model is busy, its selection flow and pending action are left as
                // they are. The local selection and marks are cleared in every case.
                if (!viewModel.isBusy()) {
                    val selectionFlow = viewModel.selection
                    selectionFlow.k(null, emptyList<Any?>())
                    viewModel.pendingAction.set(null)
                }
                selection.clear()
                marks.clear()
                Unit
            }
            20 -> {
                val onClose = selector as () -> Any?
                val onDone = first as () -> Any?
                (second as h1.c1_2<Any?>).value = null
                // The holder is nulled before onClose and then onDone run, in that order.
                onClose()
                onDone()
                Unit
            }
            21 -> {
                val context = selector as Context
                val viewModel = first as MainViewModel
                val path = second as String
                // The path is turned into a full address by the view model's api before it is
                // opened.
                Contexts.open(context, viewModel.api.url(path))
                Unit
            }
            22 -> {
                val zone = selector as rg.w_2
                val entry = first as rg.w_2
                val state = second as h1.c1_2<Any?>
                val timezone = JsonFields.stringOrNull(entry, "timezone") ?: ""
                // The state becomes a pair of the zone object and the entry's timezone string,
                // with a missing timezone stored as an empty string.
                state.value = Pair(zone, timezone)
                Unit
            }
            23 -> {
                val selection = selector as r1.q_2<Any?>
                val entries = first as ArrayList<*>
                val state = second as h1.c1_2<Any?>
                // The selection is replaced by the entry ids in entry order. Each entry without an
                // id adds an empty string, so the result can contain duplicates.
                selection.clear()
                selection.addAll(entries.map { JsonFields.stringOrNull(it as rg.w_2, "id") ?: "" })
                state.value = null
                Unit
            }
            24 -> {
                val viewModel = selector as ListViewModel
                val selection = first as r1.q_2<Any?>
                val state = second as h1.c1_2<Any?>
                val job = viewModel.job
                // reelRows is reset only when there is no job or job.b() is false. The state and
                // selection are cleared either way.
                if (job == null || !job.b()) {
                    val itemsFlow = viewModel.reelRows
                    itemsFlow.k(null, emptyList<Any?>())
                }
                state.value = null
                selection.clear()
                Unit
            }
            else -> {
                val node = selector as z.g_2
                val holder = first as z.f2_2
                val request = second as z.c_2
                val requests = node.A
                // Requests are taken from the end of the vector. One whose bounds are null or pass
                // node.P0 is removed, and its b.i is called with Unit. The loop stops at the first
                // request whose bounds fail P0, or when the vector is empty.
                while (true) {
                    val vector = requests.i as j1.e_2<Any?>
                    var size = vector.k
                    if (size == 0) {
                        break
                    }
                    if (size == 0) {
                        throw NoSuchElementException("MutableVector is empty.")
                    }
                    size--
                    val bounds = (vector.i[size] as z.f_2).a.invoke() as z1.c_2?
                    if (if (bounds == null) false else !node.P0(bounds, node.E)) {
                        break
                    }
                    val current = requests.i as j1.e_2<Any?>
                    (current.k(current.k - 1) as z.f_2).b.i(Unit)
                }
                // C is cleared only when O0 returns bounds that pass P0.
                if (node.C) {
                    val focused = node.O0()
                    if ((if (focused == null || !node.P0(focused, node.E)) 0 else 1) != 0) {
                        node.C = false
                    }
                }
                // holder.e receives what N0 computes for this request after the queue has been
                // trimmed.
                holder.e = z.g_2.N0(node, request)
                Unit
            }
        }
    }

    /**
     * General constructor used for every branch. The three values must match the casts of the
     * branch that index selects.
     */
    constructor(selector: Any?, first: Any?, second: Any?, index: Int) {
        this.index = index
        this.selector = selector
        this.first = first
        this.second = second
    }
}
