/*
 * Renders one of fourteen pieces of UI picked by kind (0 to 12, plus a fallback for any other
 * value), taking its inputs from the four untyped fields and casting them to what that branch
 * needs. Unless the changed flags allow skipping, each branch either builds a layout node step by
 * step (factory, measure policy, locals, key hash, modifier, children, then p(true)) or hands off
 * to a shared widget. Click handlers and content lambdas are kept across passes. The object from
 * composer.K() is reused unless it is the n_2.a marker or, where inputs are checked, one of the
 * composer.f/h checks on them returns true; in that case a new lambda is built and stored through
 * i0. Callers must match each field's type to its kind, because a mismatch throws at the first
 * cast.
 */
package app.ui.social

import android.content.Context
import c1.StateActionLambda
import ch.JsonFields
import app.dispatch.i1_2
import app.ui.g8_2
import app.ui.ub_2
import app.ui.v4_2
import app.ui.vb_2
import app.ui.w6_2
import app.action.ActionRunner as ScheduleActionContent
import app.action2.CaptureLambda
import h1.c1_2
import h1.h1_2
import h1.n_2
import h1.t_2
import app.screen.ApiService
import l8.a0_2
import app.compose.MutableStateLambda
import app.compose.ScreenContentLambda
import app.coroutines2.Updater
import r1.q_2
import app.upload.ActionDispatcher
import rg.w_2
import s2.j_2
import t1.o_2
import t1.r_2
import app.ui5.LabelLambda
import app.data.BusyState
import app.data.FormWidgets
import app.data.SelectionItem
import app.data.UiActionTask
import app.data.UiWidgets
import app.nav.ErrorClickLambda
import app.auth3.CounterStep
import app.ui7.ListCounterStep
import app.ui7.RuleTitleContent
import app.ui7.TimeListContent

/**
 * Composable content lambdas; [kind] selects which one runs. The composer and the
 * changed flags arrive as the two invoke arguments.
 */
class SocialLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val kind: Int,
) : (Any?, Any?) -> Any? {

    /**
     * These secondary constructors only reorder their arguments, so a c1_2 value given first,
     * third or fourth still ends up in the second field. Overload resolution picks one by the
     * static type of the c1_2 argument, and all of them delegate to the primary constructor with
     * the same kind.
     */
    constructor(second: c1_2<*>, first: Any?, third: Any?, fourth: Any?, kind: Int) :
        this(first, second, third, fourth, kind)

    // The upcast keeps the delegation on the primary constructor.
    constructor(first: Any?, third: Any?, second: c1_2<*>, fourth: c1_2<*>, kind: Int) :
        this(first, second, third, fourth as Any?, kind)

    /**
     * Here the c1_2 value given in fourth position becomes second, and the Any? given in the same
     * slot as fourth in the primary constructor stays fourth.
     */
    constructor(first: Any?, third: Any?, fourth: Any?, second: c1_2<*>, kind: Int) :
        this(first, second, third, fourth, kind)

    /**
     * Every cast below is unchecked against the generic types, so a wrong element type inside a
     * list or state only fails later when an element is used. A wrong top-level type throws
     * ClassCastException right away.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        // Branches share no local state; each re-reads its fields on every call, so one instance
        // always renders the same kind.
        when (kind) {
            // Kind 0: a box around caller content whose modifier carries a remembered lambda over
            // boundsState. The same state also drives the overlay action.
            0 -> {
                val composer = composerArg as t_2
                val changed = (changedArg as Number).toInt()
                val boundsState = second as c1_2<*>
                // Unlike the other kinds, this branch passes the flags to composer.N instead of
                // testing (changed and 3) == 2 with composer.z(). For changed = 2 the arguments
                // are (0, false); for changed = 3 they are (1, true). When N returns false, only
                // Q() runs.
                if (composer.N(changed and 1, (changed and 3) != 2)) {
                    val modifier = first as r_2
                    // The lambda is created only while K() still returns the n_2.a marker, because
                    // there are no input checks. A later change to which state object is in second
                    // would not replace the lambda built around the first one.
                    var onPositioned = composer.K()
                    val empty = n_2.a
                    if (onPositioned === empty) {
                        onPositioned = MutableStateLambda(boundsState, 5)
                        composer.i0(onPositioned)
                    }
                    // positionedModifier, not the bare modifier, is materialized into the node, so
                    // the remembered lambda is attached to this box.
                    val positionedModifier = androidx.compose.ui.layout.a_2.d(modifier, onPositioned as (Any?) -> Unit)
                    val content = third as p1.d_2
                    val overlay = fourth as ActionContent
                    val measurePolicy = d0.n_2.d(t1.c_2.i, true)
                    // Box layout node
                    val keyHash = composer.T.hashCode()
                    val locals = composer.l()
                    val materialized = t1.a_2.c(composer, positionedModifier)
                    val factory = j_2.b
                    // The node steps must stay in this order: b0, then k(factory) or l0 depending
                    // on composer.S, then the setters, and finally p(true) after the children.
                    // Moving a setter before the k/l0 choice, or dropping the closing p(true),
                    // would unbalance the calls.
                    composer.b0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.l0()
                    }
                    h1.c_2.z(composer, measurePolicy, j_2.f)
                    h1.c_2.z(composer, locals, j_2.e)
                    val setHash = j_2.g
                    // The key hash is written on the first pass (S true), or again only when K()
                    // no longer matches it, so unchanged passes skip the update.
                    if (composer.S || composer.K() != keyHash) {
                        Updater.updateKeyHash(keyHash, composer, keyHash, setHash)
                    }
                    h1.c_2.z(composer, materialized, j_2.d)
                    // Content is emitted before the overlay, so the overlay follows it in the
                    // box's child order.
                    content.invoke(composer, 0)
                    // This K() read comes after content has run, so it reads the slot after
                    // whatever content itself stored. The overlay lambda (tag 8) over boundsState
                    // is created only once, the same way as onPositioned.
                    var overlayAction = composer.K()
                    if (overlayAction === empty) {
                        overlayAction = StateActionLambda(boundsState, 8)
                        composer.i0(overlayAction)
                    }
                    overlay.render(overlayAction as () -> Unit, composer, 6)
                    composer.p(true)
                } else {
                    composer.Q()
                }
            }
            // Kind 1: a button whose click runs a ScheduleActionContent (tag 5) built from action,
            // onResult and items. Its label comes from fourth through LabelLambda.
            1 -> {
                val composer = composerArg as t_2
                val changed = (changedArg as Number).toInt()
                val items = third as List<*>
                val onResult = second as (Any?) -> Unit
                val action = first as () -> Unit
                // The standard skip test: with changed = 6, (6 and 3) = 2, so the body is skipped
                // whenever composer.z() is true; with changed = 7 the result is 3 and the button
                // is always rendered.
                if ((changed and 3) == 2 && composer.z()) {
                    composer.Q()
                } else {
                    composer.X(-1746271574)
                    // `or` on Booleans does not short-circuit, so all three checks run on every
                    // pass even after one returns true. Short-circuiting could leave later checks
                    // unevaluated on a pass.
                    val invalid = composer.f(action) or composer.f(onResult) or composer.h(items)
                    var remembered = composer.K()
                    if (invalid || remembered === n_2.a) {
                        // The handler is rebuilt when action, onResult or items is reported
                        // changed. fourth (the label text) is not among the checked inputs.
                        remembered = ScheduleActionContent(action, onResult, items, 5)
                        composer.i0(remembered)
                    }
                    val onClick = remembered as () -> Unit
                    // This p(false) closes the span opened by X just above, and it must come
                    // before the button call so the button is not inside that span.
                    composer.p(false)
                    g8_2.i(onClick, null, false, null, null, null,
                        p1.e_2.e(-617071194, LabelLambda(1, fourth as String), composer), composer, 805306368, 510)
                }
            }
            // Kind 2: a button whose handler is a UiActionTask (tag 0) over entries, text and two
            // states. Only entries and text are checked for changes.
            2 -> {
                val composer = composerArg as t_2
                val changed = (changedArg as Number).toInt()
                val text = third as String
                val entries = first as q_2<*>
                if ((changed and 3) == 2 && composer.z()) {
                    composer.Q()
                } else {
                    composer.X(-1224400529)
                    val invalid = composer.f(entries) or composer.f(text)
                    val firstState = second as c1_2<*>
                    val secondState = fourth as c1_2<*>
                    var remembered = composer.K()
                    if (invalid || remembered === n_2.a) {
                        // The states are passed through unchecked, so swapping them alone keeps
                        // the old handler until entries or text changes.
                        remembered = UiActionTask(entries as Any?, text as Any?, firstState as Any?, secondState as Any?, 0)
                        composer.i0(remembered)
                    }
                    val onClick = remembered as () -> Unit
                    composer.p(false)
                    g8_2.i(onClick, null, false, null, null, null, app.nav.ComposableSingletons.buttonLabel, composer, 805306368, 510)
                }
            }
            // Kind 3: a scrollable column of message lines, each clickable, followed by an
            // overflow count.
            3 -> {
                val composer = composerArg as t_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.z()) {
                    composer.Q()
                } else {
                    // The scroll state comes from v1.c_2.f on the composer and is attached to the
                    // column's modifier, so the column, not each line, scrolls.
                    val scrollState = v1.c_2.f(composer)
                    val modifierCompanion = o_2.i
                    val scrollModifier = v1.c_2.g(modifierCompanion, scrollState, true)
                    val messagesState = second as c1_2<*>
                    val scope = first as cg.b0_2
                    val api = third as ApiService
                    val navController = fourth as a0_2
                    // Its arguments are the layout arrangement and alignment constants d0.h_2.c
                    // and t1.c_2.u, with 0 passed as the flags.
                    val columnPolicy = d0.r_2.a(d0.h_2.c, t1.c_2.u, composer, 0)
                    // Column layout node
                    val keyHash = composer.T.hashCode()
                    val locals = composer.l()
                    val materialized = t1.a_2.c(composer, scrollModifier)
                    val factory = j_2.b
                    composer.b0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.l0()
                    }
                    h1.c_2.z(composer, columnPolicy, j_2.f)
                    h1.c_2.z(composer, locals, j_2.e)
                    val setHash = j_2.g
                    if (composer.S || composer.K() != keyHash) {
                        Updater.updateKeyHash(keyHash, composer, keyHash, setHash)
                    }
                    h1.c_2.z(composer, materialized, j_2.d)
                    // The outer X/p(false) pair wraps the whole loop, so the number of lines
                    // emitted can vary between passes within this span.
                    composer.X(1493853684)
                    // Show at most eight entries, the rest as a "+ N more" line
                    for (item in (messagesState.value as List<w_2>).take(8)) {
                        var message = JsonFields.optString(item, "message")
                        // optString may return null, for example when the field is absent, and
                        // that case is shown as an empty bullet.
                        if (message == null) {
                            message = ""
                        }
                        val line = "\u2022 $message"
                        val style = (composer.j(vb_2.a) as ub_2).k
                        val fullWidth = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f)
                        composer.X(-1224400529)
                        // Each line keeps its own ErrorClickLambda, checked against that item,
                        // scope, api and navController. messagesState is captured when the lambda
                        // is built but is not checked.
                        val invalid = composer.h(item) or composer.h(scope) or composer.h(api) or composer.h(navController)
                        var remembered = composer.K()
                        if (invalid || remembered === n_2.a) {
                            remembered = ErrorClickLambda(item, scope, navController, messagesState, api, 0)
                            composer.i0(remembered)
                        }
                        val onClick = remembered as () -> Unit
                        composer.p(false)
                        // The click modifier is built over the full-width modifier and then
                        // wrapped by the padding call. style is the theme text style read through
                        // composer.j(vb_2.a).
                        k2.c_2.h(line,
                            androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.c(fullWidth,
                                null, onClick, 15), 0.0f, 6, 1), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style,
                            composer, 0, 0, 65532)
                    }
                    composer.p(false)
                    composer.X(1493870659)
                    // The size is read again here, not reused from the loop. With 11 messages,
                    // eight lines are shown followed by "+ 3 more"; with exactly 8, no count line
                    // appears.
                    if ((messagesState.value as List<*>).size > 8) {
                        k2.c_2.h("+ ${(messagesState.value as List<*>).size - 8} more", null, 0L, 0L, null,
                            null, 0L, null, 0L, 0, false, 0, 0, (composer.j(vb_2.a) as ub_2).l, composer, 0, 0, 65534)
                    }
                    // This closes the count span; the following p(true) closes the column node
                    // opened above.
                    composer.p(false)
                    composer.p(true)
                }
            }
            // Kind 4: a button whose handler is a UiActionTask (tag 2) over api, scope, the state
            // in second and onDone. The state is not among the checked inputs.
            4 -> {
                val composer = composerArg as t_2
                val changed = (changedArg as Number).toInt()
                val onDone = fourth as () -> Unit
                val scope = third as cg.b0_2
                val api = first as ApiService
                if ((changed and 3) == 2 && composer.z()) {
                    composer.Q()
                } else {
                    composer.X(-1224400529)
                    val invalid = composer.h(api) or composer.h(scope) or composer.f(onDone)
                    val state = second as c1_2<*>
                    var remembered = composer.K()
                    if (invalid || remembered === n_2.a) {
                        remembered = UiActionTask(api, scope, state, onDone, 2)
                        composer.i0(remembered)
                    }
                    val onClick = remembered as () -> Unit
                    composer.p(false)
                    g8_2.i(onClick, null, false, null, null, null, app.nav.ComposableSingletons.buttonLabel, composer, 805306368, 510)
                }
            }
            // Kind 5: passes a content lambda (ScreenContentLambda, tag 2) built from the four
            // fields to w6_2.a. A new ScreenContentLambda object is created on every non-skipped
            // pass.
            5 -> {
                val composer = composerArg as t_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.z()) {
                    composer.Q()
                } else {
                    w6_2.a(null, 0L, 0L, 0.0f, null,
                        p1.e_2.e(1455944858,
                            ScreenContentLambda(first as String, second as cg.b0_2, third as v4_2, fourth as a0_2, 2), composer),
                        composer, 196608)
                }
            }
            // Kind 6: a form column with subject and message fields, a channel picker and a
            // contact field whose label follows the picked channel.
            6 -> {
                val composer = composerArg as t_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.z()) {
                    composer.Q()
                } else {
                    // The 6 passed here sets the gap between the column's children.
                    val spacing = d0.h_2.g(6)
                    val subjectState = second as c1_2<*>
                    val messageState = first as c1_2<*>
                    val channelState = third as c1_2<*>
                    val contactState = fourth as c1_2<*>
                    val columnPolicy = d0.r_2.a(spacing, t1.c_2.u, composer, 6)
                    // Column layout node
                    val keyHash = composer.T.hashCode()
                    val locals = composer.l()
                    val materialized = t1.a_2.c(composer, o_2.i)
                    val factory = j_2.b
                    composer.b0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.l0()
                    }
                    h1.c_2.z(composer, columnPolicy, j_2.f)
                    h1.c_2.z(composer, locals, j_2.e)
                    val setHash = j_2.g
                    if (composer.S || composer.K() != keyHash) {
                        Updater.updateKeyHash(keyHash, composer, keyHash, setHash)
                    }
                    h1.c_2.z(composer, materialized, j_2.d)
                    UiWidgets.textField("Subject", subjectState, null, false, false, false, 0, composer, 54, 252)
                    UiWidgets.textField("Message", messageState, null, false, false, false, 4, composer, 1575990, 180)
                    val channels = listOf(Pair("whatsapp", "WhatsApp"), Pair("telegram", "Telegram"))
                    // The picker gets the current value cast to String, so a channelState holding
                    // a non-String value throws here.
                    val selected = channelState.value as String
                    composer.X(5004770)
                    var remembered = composer.K()
                    // The select handler (MutableStateLambda tag 27) is built once, with no input
                    // checks, and keeps writing to the first channelState it captured.
                    if (remembered === n_2.a) {
                        remembered = MutableStateLambda(channelState, 27)
                        composer.i0(remembered)
                    }
                    val onSelect = remembered as (Any?) -> Unit
                    composer.p(false)
                    UiWidgets.optionSelector(channels, selected, onSelect, composer, 390)
                    // Only the exact value "whatsapp" picks the phone-number label. Any other
                    // value, including an empty string, shows the username label.
                    UiWidgets.textField(if (channelState.value == "whatsapp") "WhatsApp number (with country code)"
                        else "Telegram username", contactState, null, false, false, false, 0, composer, 48, 252)
                    composer.p(true)
                }
            }
            // Kind 7: a confirm button that is disabled while busyState reports busy. Its handler
            // is a UiActionTask (tag 7) over busyState, api, the code state and onSuccess.
            7 -> {
                val composer = composerArg as t_2
                val changed = (changedArg as Number).toInt()
                val onSuccess = fourth as (Any?) -> Unit
                val api = third as ApiService
                val busyState = first as BusyState
                if ((changed and 3) == 2 && composer.z()) {
                    composer.Q()
                } else {
                    // enabled is computed on each pass, so the button re-enables as soon as a
                    // later pass finds the state no longer busy. The remembered handler is not
                    // rebuilt just because busy changed.
                    val enabled = !busyState.isBusy()
                    composer.X(-1224400529)
                    val invalid = composer.h(busyState) or composer.h(api) or composer.f(onSuccess)
                    val codeState = second as c1_2<*>
                    var remembered = composer.K()
                    if (invalid || remembered === n_2.a) {
                        remembered = UiActionTask(busyState, api, codeState, onSuccess, 7)
                        composer.i0(remembered)
                    }
                    val onClick = remembered as () -> Unit
                    composer.p(false)
                    g8_2.i(onClick, null, enabled, null, null, null, app.ui7.TwoFactorSingletons.confirmButtonLabel, composer,
                        805306368, 506)
                }
            }
            // Kind 8: a step-by-step setup column: an instruction line, a button that opens an
            // authenticator (ScheduleActionContent tag 11), a manual-key block from setup through
            // RuleTitleContent, a second instruction and a code field.
            8 -> {
                val composer = composerArg as t_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.z()) {
                    composer.Q()
                } else {
                    val spacing = d0.h_2.g(8)
                    val context = first as Context
                    val setup = third as w_2
                    val busyState = fourth as BusyState
                    val codeState = second as c1_2<*>
                    val columnPolicy = d0.r_2.a(spacing, t1.c_2.u, composer, 6)
                    // Column layout node
                    val keyHash = composer.T.hashCode()
                    val locals = composer.l()
                    val materialized = t1.a_2.c(composer, o_2.i)
                    val factory = j_2.b
                    composer.b0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.l0()
                    }
                    h1.c_2.z(composer, columnPolicy, j_2.f)
                    h1.c_2.z(composer, locals, j_2.e)
                    val setHash = j_2.g
                    if (composer.S || composer.K() != keyHash) {
                        Updater.updateKeyHash(keyHash, composer, keyHash, setHash)
                    }
                    h1.c_2.z(composer, materialized, j_2.d)
                    k2.c_2.h("1. Add Quillbay to your authenticator app (Google Authenticator, Microsoft Authenticator\u2026):",
                        null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                    composer.X(-1224400529)
                    // The handler is rebuilt when context, setup or busyState changes. The code
                    // state is used only by the field below.
                    val invalid = composer.h(context) or composer.h(setup) or composer.h(busyState)
                    var remembered = composer.K()
                    if (invalid || remembered === n_2.a) {
                        remembered = ScheduleActionContent(context, setup, busyState, 11)
                        composer.i0(remembered)
                    }
                    val onClick = remembered as () -> Unit
                    composer.p(false)
                    g8_2.i(onClick, null, false, null, null, null, app.ui7.TwoFactorSingletons.authenticatorButtonLabel, composer,
                        805306368, 510)
                    k2.c_2.h("or enter this key manually:", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 6, 0, 131070)
                    // The manual-key block is the content lambda passed to x0.v0_2.b, built from
                    // the same setup object the button uses, so both show the same setup.
                    x0.v0_2.b(48, composer, p1.e_2.e(1579347807, RuleTitleContent(setup, 0), composer), null)
                    k2.c_2.h("2. Type the 6-digit code it shows:", null, 0L, 0L, null, null, 0L, null, 0L, 0, false,
                        0, 0, null, composer, 6, 0, 131070)
                    // The sixth argument is true here, unlike the other text fields in this
                    // document.
                    UiWidgets.textField("Code", codeState, null, false, false, true, 0, composer, 196662, 220)
                    composer.p(true)
                }
            }
            // Kind 9: hands a remembered CaptureLambda (tag 8), built from entries and three
            // states, to k2.c_2.a as its content, with a spacing of 8.
            9 -> {
                val composer = composerArg as t_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.z()) {
                    composer.Q()
                } else {
                    val spacing = d0.h_2.g(8)
                    composer.X(-1224400529)
                    val entries = first as q_2<*>
                    val firstState = second as c1_2<*>
                    val secondState = third as c1_2<*>
                    val thirdState = fourth as c1_2<*>
                    var remembered = composer.K()
                    // There are no input checks, so the lambda built on the first pass stays for
                    // the life of this slot even if the fields later point to other objects.
                    if (remembered === n_2.a) {
                        remembered = CaptureLambda(entries, firstState, secondState, thirdState, 8)
                        composer.i0(remembered)
                    }
                    val content = remembered as (Any?) -> Unit
                    composer.p(false)
                    k2.c_2.a(null, null, null, spacing, null, null, false, null, content, composer, 805330944, 495)
                }
            }
            // Kind 10: the same k2.c_2.a container with a CaptureLambda (tag 9) over item, label,
            // entries and api. It is rebuilt when item, label or api changes, but not when only
            // entries changes.
            10 -> {
                val composer = composerArg as t_2
                val changed = (changedArg as Number).toInt()
                val api = third as ApiService
                val label = second as String
                val item = first as SelectionItem
                if ((changed and 3) == 2 && composer.z()) {
                    composer.Q()
                } else {
                    composer.X(-1224400529)
                    val invalid = composer.f(item) or composer.f(label) or composer.h(api)
                    val entries = fourth as q_2<*>
                    var remembered = composer.K()
                    if (invalid || remembered === n_2.a) {
                        remembered = CaptureLambda(item, label, entries, api, 9)
                        composer.i0(remembered)
                    }
                    val content = remembered as (Any?) -> Unit
                    composer.p(false)
                    k2.c_2.a(null, null, null, null, null, null, false, null, content, composer, 0, 511)
                }
            }
            // Kind 11: a schedule-settings column: a timezone note, the time list, an add button
            // capped at 12 times, a posts-per-day line with two counter buttons in a row, and a
            // second list.
            11 -> {
                val composer = composerArg as t_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.z()) {
                    composer.Q()
                } else {
                    val spacing = d0.h_2.g(8)
                    val settings = first as w_2
                    val times = second as q_2<*>
                    val postsPerDay = third as h1_2
                    val secondaryEntries = fourth as q_2<*>
                    val columnPolicy = d0.r_2.a(spacing, t1.c_2.u, composer, 6)
                    // Column layout node
                    val keyHash = composer.T.hashCode()
                    val locals = composer.l()
                    val modifierCompanion = o_2.i
                    val materialized = t1.a_2.c(composer, modifierCompanion)
                    val factory = j_2.b
                    composer.b0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.l0()
                    }
                    // The setter references are kept in locals because the nested row below reuses
                    // them and the same factory.
                    val setMeasurePolicy = j_2.f
                    h1.c_2.z(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = j_2.e
                    h1.c_2.z(composer, locals, setLocals)
                    val setHash = j_2.g
                    if (composer.S || composer.K() != keyHash) {
                        Updater.updateKeyHash(keyHash, composer, keyHash, setHash)
                    }
                    val setModifier = j_2.d
                    h1.c_2.z(composer, materialized, setModifier)
                    val timezone = JsonFields.optString(settings, "timezone")
                    // A missing timezone leaves the text as "Times in . Used by ...", with nothing
                    // between "in" and the period.
                    UiWidgets.noteText("Times in ${timezone ?: ""}. Used by auto-schedule, Bulk Schedule and Resume.",
                        0L, composer, 0, 2)
                    // The 6 sets the gap between items in this list; the second list further down
                    // uses 4.
                    d0.b_2.a(null, d0.h_2.g(6), null, null, 0, 0, p1.e_2.e(1552858735, TimeListContent(times, 3), composer),
                        composer, 1572912)
                    // With 11 times the add button is enabled; at 12 or more it is disabled. The
                    // add handler (ActionDispatcher 22) is built once over this times object.
                    val canAdd = times.size < 12
                    composer.X(5004770)
                    var rememberedAdd = composer.K()
                    val empty = n_2.a
                    if (rememberedAdd === empty) {
                        rememberedAdd = ActionDispatcher(22, times)
                        composer.i0(rememberedAdd)
                    }
                    val onAdd = rememberedAdd as (Any?) -> Unit
                    composer.p(false)
                    FormWidgets.AddTimeButton(null, canAdd, onAdd, composer, 384, 1)
                    // The count comes from postsPerDay.f(), which is read again on every pass that
                    // is not skipped.
                    k2.c_2.h("Posts per day: ${postsPerDay.f()}", null, 0L, 0L, null, null, 0L, null, 0L, 0, false,
                        0, 0, null, composer, 0, 0, 131070)
                    // Row layout node holding the two counter buttons
                    val rowPolicy = i1_2.a(d0.h_2.a, t1.c_2.r, composer, 0)
                    // The row is a full node nested inside the open column. Its p(true) must come
                    // before the second list, or that list would be placed inside the row.
                    val rowKeyHash = composer.T.hashCode()
                    val rowLocals = composer.l()
                    val rowModifier = t1.a_2.c(composer, modifierCompanion)
                    composer.b0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.l0()
                    }
                    h1.c_2.z(composer, rowPolicy, setMeasurePolicy)
                    h1.c_2.z(composer, rowLocals, setLocals)
                    if (composer.S || composer.K() != rowKeyHash) {
                        Updater.updateKeyHash(rowKeyHash, composer, rowKeyHash, setHash)
                    }
                    h1.c_2.z(composer, rowModifier, setModifier)
                    composer.X(5004770)
                    var rememberedCounter = composer.K()
                    if (rememberedCounter === empty) {
                        // The handler captures a new StateHolder over postsPerDay.state, but only
                        // on the first pass. Later passes keep that holder even if postsPerDay
                        // changes.
                        rememberedCounter = CounterStep(app.state.StateHolder(postsPerDay.state), 5)
                        composer.i0(rememberedCounter)
                    }
                    val counterAction = rememberedCounter as () -> Unit
                    composer.p(false)
                    g8_2.i(counterAction, null, false, null, null, null, app.ui7.ScheduleSingletons.counterButtonLabel, composer,
                        805306374, 510)
                    // This span has its own X key, unlike the other single-handler spans, which
                    // use 5004770. ListCounterStep (tag 3) also captures times and postsPerDay
                    // only once.
                    composer.X(-1633490746)
                    var rememberedListCounter = composer.K()
                    if (rememberedListCounter === empty) {
                        rememberedListCounter = ListCounterStep(times, postsPerDay, 3)
                        composer.i0(rememberedListCounter)
                    }
                    val listCounterAction = rememberedListCounter as () -> Unit
                    composer.p(false)
                    g8_2.i(listCounterAction, null, false, null, null, null, app.ui7.ScheduleSingletons.listCounterButtonLabel,
                        composer, 805306374, 510)
                    // This p(true) ends the row. The next list is a sibling of the row inside the
                    // column, and the final p(true) closes the column.
                    composer.p(true)
                    d0.b_2.a(null, d0.h_2.g(4), null, null, 0, 0,
                        p1.e_2.e(662370342, TimeListContent(secondaryEntries, 4), composer), composer, 1572912)
                    composer.p(true)
                }
            }
            // Kind 12: a dialog button whose handler is a UiActionTask (tag 14) over action,
            // onResult and two states. Only action and onResult are checked for changes.
            12 -> {
                val composer = composerArg as t_2
                val changed = (changedArg as Number).toInt()
                val onResult = third as (Any?) -> Unit
                val action = first as () -> Unit
                if ((changed and 3) == 2 && composer.z()) {
                    composer.Q()
                } else {
                    composer.X(-1224400529)
                    val invalid = composer.f(action) or composer.f(onResult)
                    val firstState = second as c1_2<*>
                    val secondState = fourth as c1_2<*>
                    var remembered = composer.K()
                    if (invalid || remembered === n_2.a) {
                        remembered = UiActionTask(action as Any?, onResult as Any?, firstState as Any?, secondState as Any?, 14)
                        composer.i0(remembered)
                    }
                    val onClick = remembered as () -> Unit
                    composer.p(false)
                    g8_2.i(onClick, null, false, null, null, null, app.ui7.DialogSingletons.buttonLabel, composer, 805306368, 510)
                }
            }
            else -> {
                // Any kind other than 0 to 12, including negative values, lands here: a column
                // with a labeled state row and a text field, both labeled from the String fields.
                val composer = composerArg as t_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.z()) {
                    composer.Q()
                } else {
                    val spacing = d0.h_2.g(8)
                    val rowLabel = first as String
                    val rowState = second as c1_2<*>
                    val fieldLabel = third as String
                    val fieldState = fourth as c1_2<*>
                    val columnPolicy = d0.r_2.a(spacing, t1.c_2.u, composer, 6)
                    // Column layout node
                    val keyHash = composer.T.hashCode()
                    val locals = composer.l()
                    val materialized = t1.a_2.c(composer, o_2.i)
                    val factory = j_2.b
                    composer.b0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.l0()
                    }
                    h1.c_2.z(composer, columnPolicy, j_2.f)
                    h1.c_2.z(composer, locals, j_2.e)
                    val setHash = j_2.g
                    if (composer.S || composer.K() != keyHash) {
                        Updater.updateKeyHash(keyHash, composer, keyHash, setHash)
                    }
                    h1.c_2.z(composer, materialized, j_2.d)
                    FormWidgets.LabeledStateRow(rowLabel, rowState, null, composer, 48)
                    // The text field takes 3 where the subject field in kind 6 takes 0, and the
                    // other flag arguments also differ between the two calls.
                    UiWidgets.textField(fieldLabel, fieldState, null, false, false, false, 3, composer, 1575984, 180)
                    composer.p(true)
                }
            }
        }
        // Every branch returns Unit, including the skipped ones, so callers get nothing back from
        // any kind.
        return Unit
    }
}
