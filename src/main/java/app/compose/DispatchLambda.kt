/*
 * Turns one function object into many Compose callbacks. The integer kind picks a branch of
 * invoke, and the three captured slots first, second and third are cast to whatever that branch
 * needs. The secondary constructors only reorder their arguments into those slots, and two of them
 * fix kind at 22 or 23. Kinds 0 to 15 run inline, 16 to 23 hand off to the private handlers, and
 * any other value reaches the velocity-tracking branch at the end of invoke. Most branches write
 * results into captured state holders, Ref boxes or callbacks and return Unit, while kinds 2, 5
 * and 6 return a value; the slot objects must match the kind or the casts fail at run time.
 */
package app.compose

import android.app.Activity
import android.app.RemoteAction
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.textclassifier.TextClassification
import biometric.BiometricPrompts
import app.data.SnackController
import app.dialog.DialogCallback
import app.i18n.Localizer
import app.json.getList
import app.json.getLong
import app.json.getLongOrNull
import app.ui7.ApiRequestCoroutine
import app.screen.AppContainer
import app.screen.AppContainerTask
import app.data.RankingListContent
import app.ui.ToggleState
import app.data.UiWidgets.formatCount
import app.data.ScreenSectionContent
import app.ui7.AppLockAction
import kotlin.jvm.internal.Ref

// Compose dispatcher – wires composable event callbacks to actions.
class DispatchLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @Suppress("UNUSED_PARAMETER") flag: Boolean,
) : (Any?) -> Any? {

    /**
     * Arguments map as third, second, first. Because the first slot's static type is h1.c1_2,
     * overload resolution prefers this constructor over the all-Any? one whenever a state holder
     * is passed third. For example, DispatchLambda(snack, pages, pendingPage, 21) puts snack in
     * third, pages in second and pendingPage in first, which is the layout onRemoveCheck reads.
     */
    constructor(third: Any?, second: Any?, first: h1.c1_2<*>, kind: Int) : this(kind, first, second, third, false)

    /**
     * Arguments go third, first, second, unlike the overload above, so swapping the middle two
     * values here changes which cast each branch sees.
     */
    constructor(third: Any?, first: Any?, second: Any?, kind: Int) : this(kind, first, second, third, false)

    /**
     * Picked when the second argument is statically a function. It lands in third, the slot that
     * kinds such as 0, 3, 8 and 13 invoke as a callback.
     */
    constructor(first: Any?, third: (Any?) -> Any?, second: Any?, kind: Int) : this(kind, first, second, third, false)

    /**
     * Always builds a kind-23 fling handler. Third holds the last seen animation value and second
     * receives the velocity; both are mutable boxes shared with the caller. The spec argument is
     * accepted but not stored.
     */
    constructor(
        third: Ref.FloatRef,
        first: z.m1_2,
        second: Ref.FloatRef,
        @Suppress("UNUSED_PARAMETER") spec: z.h_2,
    ) : this(23, first, second, third, false)

    /**
     * Always builds a kind-22 handler. The scrollingLogic argument is not stored, so
     * onScrollAnimationFrame reaches scroll logic only through the node in third and the scope in
     * second.
     */
    constructor(
        third: z.g_2,
        @Suppress("UNUSED_PARAMETER") scrollingLogic: z.f2_2,
        first: cg.f1_2,
        second: z.o1_2,
    ) : this(22, first, second, third, false)

    /**
     * Kind 16, with the new switch value as arg. A prompt is shown only when the Activity obtained
     * from the context is an i5.v_2; otherwise nothing happens here. AppLockAction receives the
     * container, the requested state and the snack controller, so the setting is applied by that
     * action rather than by this method.
     */
    private fun onAppLockToggled(arg: Any?): Any? {
        val context = third as Context
        val container = first as AppContainer
        val snack = second as SnackController
        val enabled: Boolean = arg as Boolean
        val activity: Activity? = pc.n_2.D(context)
        val host = activity as? i5.v_2
        if (host != null) {
            // The prompt title follows the requested state: true asks to turn the lock on, false
            // asks to turn it off.
            BiometricPrompts.authenticate(
                host,
                if (enabled) "Turn on app lock" else "Turn off app lock",
                AppLockAction(container, enabled, snack),
                DialogCallback(4),
            )
        }
        return Unit
    }

    /**
     * Kind 17: fills a lazy list scope with one header item followed by one row per supported
     * locale. Header and rows receive the same selected key, context and state holder.
     */
    private fun lazyColumnContent(arg: Any?): Any? {
        val selectedKey = third as String
        val context = second as Context
        val state = first as h1.c1_2<Any?>
        val scope = arg as f0.i_2
        val header = ScreenSectionContent(selectedKey, context, state, 4)
        f0.i_2.n(scope, p1.d_2(753614864, header, true))
        // The row count comes from Localizer.supportedLocales; for example, five locales give one
        // header plus five rows.
        val size = Localizer.supportedLocales.size
        val rows = RankingListContent(selectedKey, context, state)
        f0.i_2.o(scope, size, p1.d_2(1982612583, rows, true))
        return Unit
    }

    /**
     * Kind 18: arg is the number of moved posts as a Long. For example, 3 shows "3 pending post(s)
     * moved to the new times". The close callback runs before the refresh callback, and both run
     * after the message is passed to showSnack.
     */
    private fun onPostsMoved(arg: Any?): Any? {
        val snack = third as SnackController
        val onClose = first as () -> Any?
        val onRefresh = second as () -> Any?
        snack.showSnack("${arg as Long} pending post(s) moved to the new times")
        onClose()
        onRefresh()
        return Unit
    }

    /**
     * Kind 19: a positive "pending" count is stored in the state holder and nothing is reloaded.
     * Zero or a negative value runs both reload callbacks instead, refresh first.
     */
    private fun onPendingCheck(arg: Any?): Any? {
        val onRefresh = third as () -> Any?
        val onReloadAccount = second as () -> Any?
        val pendingCount = first as h1.c1_2<Any?>
        val result = arg as rg.w_2
        // For example, a reply with pending 2 writes 2 into the holder, while pending 0 calls
        // onRefresh and then onReloadAccount.
        if (result.getLong("pending") > 0L) {
            pendingCount.value = result.getLong("pending")
        } else {
            onRefresh()
            onReloadAccount()
        }
        return Unit
    }

    /**
     * Kind 20: an empty page list is ignored. Otherwise a one-off request is sent through the
     * snack controller with a null message. Its completion callback is a kind-21 DispatchLambda
     * carrying the same snack, pages and state holder, so the reply is handled by onRemoveCheck.
     */
    private fun onPagesSelected(arg: Any?): Any? {
        val snack = third as SnackController
        val container = second as AppContainer
        val pendingPage = first as h1.c1_2<Any?>
        val pages = arg as List<*>
        if (pages.isNotEmpty()) {
            snack.sendOnce(
                null,
                ApiRequestCoroutine(container, pages, null, 9),
                DispatchLambda(snack, pages, pendingPage, 21),
            )
        }
        return Unit
    }

    /**
     * Kind 21, built by onPagesSelected. There are three outcomes: "pages" of zero or less shows a
     * message; a positive "publishingNow" shows a wait message; otherwise the pages and the reply
     * are paired into the state holder.
     */
    private fun onRemoveCheck(arg: Any?): Any? {
        val snack = third as SnackController
        val pages = second as List<*>?
        val pendingPage = first as h1.c1_2<Any?>
        val target = arg as rg.w_2
        val pageCount = target.getLong("pages")
        var publishing = 0L
        if (pageCount <= 0L) {
            snack.showSnack("This Page still has a working Facebook connection. Use Change Publishing ID instead.")
        } else {
            // A missing "publishingNow" counts as 0, so such a reply falls through to being
            // stored.
            val inFlight = target.getLongOrNull("publishingNow")
            if ((inFlight ?: 0L) > 0L) {
                val nPublishing = target.getLongOrNull("publishingNow")
                if (nPublishing != null) {
                    publishing = nPublishing
                }
                // Exactly one gets the singular wording. Any other count is passed through
                // formatCount and placed before " posts are being published right now…".
                snack.showSnack(
                    if (publishing == 1L) "1 post is being published right now. Wait 5 minutes, then remove the Page again."
                    else formatCount(publishing) + " posts are being published right now. Wait 5 minutes, then remove the Page again."
                )
            } else {
                // The pair order is (pages, reply), and readers of the state holder receive it in
                // that order.
                pendingPage.value = Pair(pages, target)
            }
        }
        return Unit
    }

    /**
     * Kind 22: each animation frame brings a delta. When node.y is false the delta is negated
     * before the scroll logic sees it. The consumed amount is multiplied by the same sign on the
     * way back, so the comparison below is in the caller's direction.
     */
    private fun onScrollAnimationFrame(arg: Any?): Any? {
        val node = third as z.g_2
        val continuation = first as cg.f1_2
        val scope = second as z.o1_2
        val delta: Float = arg as Float
        val direction = if (node.y) 1.0f else -1.0f
        val scaled = direction * delta
        val logic = node.x
        val offset = logic.e(logic.h(scaled))
        val scrollLogic = scope.a
        val consumed = logic.g(logic.e(scrollLogic.c(scrollLogic.k, offset, 1))) * direction
        // Any shortfall cancels. For example, delta 10 with consumed 4 hands the exception from
        // cg.d0_2.a to continuation.d, while consumed equal to delta does nothing.
        if (Math.abs(consumed) < Math.abs(delta)) {
            continuation.d(
                cg.d0_2.a(
                    "Scroll animation cancelled because scroll was not consumed ($consumed < $delta)",
                    null,
                )
            )
        }
        return Unit
    }

    /**
     * Kind 23: turns the animation's running value into per-frame deltas. For example, lastValue
     * 100 and a frame value of 130 give delta 30. If the scroll scope consumes only 29.4, the 0.6
     * gap exceeds 0.5 and frame.a() is called.
     */
    private fun onFlingFrame(arg: Any?): Any? {
        val lastValue = third as Ref.FloatRef
        val scrollScope = first as z.m1_2
        val velocity = second as Ref.FloatRef
        val frame = arg as v.h_2
        val delta = (frame.e.value as Number).toFloat() - lastValue.element
        val consumed = scrollScope.a(delta)
        // lastValue is updated after scrolling on every frame, even when frame.a() follows, so
        // each delta is measured from the previous frame's value.
        lastValue.element = (frame.e.value as Number).toFloat()
        // velocity is refreshed each frame from frame.a.b applied to frame.f, so the caller's box
        // holds the value from the last frame processed.
        velocity.element = (frame.a.b.invoke(frame.f) as Number).toFloat()
        if (Math.abs(delta - consumed) > 0.5f) {
            frame.a()
        }
        return Unit
    }

    /**
     * Each branch casts its slots anew on every call, so the cast targets per kind must match what
     * the creating constructor put there.
     */
    override operator fun invoke(input: Any?): Any? = when (kind) {
        // Kind 0: the whole new value goes into valueState every time. onTextChange fires only
        // when newValue.a.j differs from what textState held, so changes that leave that text
        // alone do not notify.
        0 -> {
            val onTextChange = third as (Any?) -> Any?
            val valueState = first as h1.c1_2<Any?>
            val textState = second as h1.c1_2<Any?>
            val newValue = input as i3.w_2
            valueState.value = newValue
            // The comparison must run before textState is overwritten; done afterwards it would
            // always find the two equal.
            val unchanged = (textState.value as String?) == newValue.a.j
            val annotated: d3.g_2 = newValue.a
            textState.value = annotated.j
            if (!unchanged) {
                onTextChange(annotated.j)
            }
            Unit
        }

        // Kind 1: draw callback for a text field, which draws nothing until state.d() returns a
        // layout. At most one range is painted behind the text, chosen in order: state.A's range,
        // then state.B's, then value.b. The first range for which d3.k0_2.c is false wins.
        1 -> {
            val state = third as m0.e1_2
            val value = first as i3.w_2
            val offsetMapping = second as i3.p_2
            val drawScope = input as c2.d_2
            val layoutResult: m0.e2_2? = state.d()
            if (layoutResult != null) {
                val canvas = drawScope.D().E()
                val selection = (state.A.value as d3.k0_2).a
                val highlight = (state.B.value as d3.k0_2).a
                val textLayout = layoutResult.a
                val paragraph = textLayout.b
                val layoutInput = textLayout.a
                val paint = state.y
                val selectionColor = state.z
                if (!d3.k0_2.c(selection)) {
                    paint.f(selectionColor)
                    val start = offsetMapping.u(d3.k0_2.f(selection))
                    val end = offsetMapping.u(d3.k0_2.e(selection))
                    // Equal mapped offsets mean the range is empty after offset mapping, so no
                    // path is drawn.
                    if (start != end) {
                        canvas.t(textLayout.i(start, end), paint)
                    }
                } else if (!d3.k0_2.c(highlight)) {
                    // The highlight colour is derived from the text style's colour, with a2.u_2.d
                    // of it multiplied by 0.2. a2.u_2.b is used when no colour is boxed.
                    val textColor = layoutInput.b.b()
                    var boxedColor: a2.u_2? = a2.u_2(textColor)
                    if (textColor == 16L) {
                        boxedColor = null
                    }
                    val baseColor = if (boxedColor != null) boxedColor.a else a2.u_2.b
                    paint.f(a2.u_2.b(a2.u_2.d(baseColor) * 0.2f, baseColor))
                    val start = offsetMapping.u(d3.k0_2.f(highlight))
                    val end = offsetMapping.u(d3.k0_2.e(highlight))
                    if (start != end) {
                        canvas.t(textLayout.i(start, end), paint)
                    }
                } else if (!d3.k0_2.c(value.b)) {
                    paint.f(selectionColor)
                    val range = value.b
                    val start = offsetMapping.u(d3.k0_2.f(range))
                    val end = offsetMapping.u(d3.k0_2.e(range))
                    if (start != end) {
                        canvas.t(textLayout.i(start, end), paint)
                    }
                }
                // Clipping happens only when textLayout.d() is true and layoutInput.f is not 3.
                val clip = textLayout.d() && layoutInput.f != 3
                if (clip) {
                    // For example, a packed size holding 300 in the high 32 bits and 40 in the low
                    // 32 bits becomes 300.0f and 40.0f. Their raw float bits are packed the same
                    // way and passed with 0L to v8.i_2.f.
                    val size = textLayout.c
                    // Packed integer width/height converted to a packed float size.
                    val bounds = v8.i_2.f(
                        0L,
                        ((size shr 32).toInt().toFloat().toRawBits().toLong() shl 32)
                            or ((size and 0xffffffffL).toInt().toFloat().toRawBits().toLong() and 0xffffffffL),
                    )
                    // canvas.l() here is paired with canvas.j() in the finally block, so the pair
                    // stays balanced even if paragraph drawing throws.
                    canvas.l()
                    a2.s_2.i(canvas, bounds)
                }
                // A null decoration, shadow or draw style falls back to o3.l_2.b, a2.l0_2.d or
                // c2.g_2.a, so the draw calls below always get non-null values.
                val spanStyle = layoutInput.b.a
                val textDecoration = spanStyle.m
                val foreground = spanStyle.a
                val decoration = textDecoration ?: o3.l_2.b
                val shadowValue = spanStyle.n
                val shadow = shadowValue ?: a2.l0_2.d
                val styleValue = spanStyle.p
                val drawStyle: c2.e_2 = styleValue ?: c2.g_2.a
                try {
                    val brush = foreground.c()
                    val unspecified = o3.n_2.a
                    // A brush foreground is drawn with its a() value, or with 1.0f when foreground
                    // is the o3.n_2.a instance. Without a brush a plain colour is drawn, which is
                    // a2.u_2.b for that same instance.
                    if (brush != null) {
                        d3.o_2.j(
                            paragraph,
                            canvas,
                            brush,
                            if (foreground !== unspecified) foreground.a() else 1.0f,
                            shadow,
                            decoration,
                            drawStyle,
                        )
                    } else {
                        val color = if (foreground !== unspecified) foreground.b() else a2.u_2.b
                        d3.o_2.i(paragraph, canvas, color, shadow, decoration, drawStyle)
                    }
                } finally {
                    if (clip) {
                        canvas.j()
                    }
                }
            }
            Unit
        }

        // Kind 2: maps over a sequence of ranges, with matched carrying state between calls. A
        // range is rewritten only when the previous call saw a range equal to target and this one
        // holds a d3.d0_2 with target's exact start and end. The new range keeps those offsets but
        // takes style, or a freshly built d3.d0_2 when style is null; every other range is
        // returned unchanged.
        2 -> {
            val matched = third as Ref.BooleanRef
            val target = first as d3.e_2
            val style = second as d3.d0_2?
            val range = input as d3.e_2
            val result: d3.e_2
            if (matched.element) {
                val item = range.a
                val end = range.c
                val start = range.b
                result = if (item is d3.d0_2 && start == target.b && end == target.c) {
                    val spanStyle = style
                        ?: d3.d0_2(
                            0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                            null, null, 65535,
                        )
                    d3.e_2(start, end, spanStyle)
                } else {
                    range
                }
            } else {
                result = range
            }
            // matched is set after the result is chosen, so it affects only the next call, and the
            // outcome depends on the order of calls.
            matched.element = target == range
            result
        }

        // Kind 3: processor.q turns the command list into a new value. That value goes first to
        // the session held in sessionRef, skipped when it is null, and then to onValueChange.
        3 -> {
            val processor = first as h3.r_2
            val onValueChange = third as (Any?) -> Any?
            val sessionRef = second as Ref.ObjectRef<*>
            val commands = input as List<*>
            val session = sessionRef.element as i3.c0_2?
            val newValue = processor.q(commands)
            session?.a(null, newValue)
            onValueChange(newValue)
            Unit
        }

        // Kind 4: key command handler. The command's ordinal is looked up in m0.s1_2's switch map,
        // and each resulting number runs one action. Many actions first clear prepared.e.a and
        // skip their work when prepared.g.j is empty, so an empty field ignores those keys.
        // Actions 31 to 44 repeat earlier actions and then call prepared.p().
        4 -> {
            val command = third as m0.w0_2
            val keyInput = first as m0.t1_2
            val consumed = second as Ref.BooleanRef
            val prepared = input as x0.f1_2
            when (m0.s1_2.`$SwitchMap$m0$w0_2`[command.ordinal]) {
                1 -> keyInput.b.d(false)
                2 -> keyInput.b.o()
                3 -> keyInput.b.f()
                // Actions 4 and 5 mirror each other. When d3.k0_2.c is true for prepared.f they
                // call i() or m(). Otherwise q receives one offset twice, either the start or the
                // end of prepared.f, depending on prepared.f() and the action.
                4 -> {
                    prepared.e.a = null
                    if (prepared.g.j.length > 0) {
                        if (d3.k0_2.c(prepared.f)) {
                            prepared.i()
                        } else if (prepared.f()) {
                            val start = d3.k0_2.f(prepared.f)
                            prepared.q(start, start)
                        } else {
                            val end = d3.k0_2.e(prepared.f)
                            prepared.q(end, end)
                        }
                    }
                }

                5 -> {
                    prepared.e.a = null
                    if (prepared.g.j.length > 0) {
                        if (d3.k0_2.c(prepared.f)) {
                            prepared.m()
                        } else if (prepared.f()) {
                            val end = d3.k0_2.e(prepared.f)
                            prepared.q(end, end)
                        } else {
                            val start = d3.k0_2.f(prepared.f)
                            prepared.q(start, start)
                        }
                    }
                }

                // Actions 6 and 7 swap which of prepared.e() and prepared.d() is used for each
                // result of prepared.f(). A null result leaves everything unchanged.
                6 -> {
                    val cache: x0.t1_2 = prepared.e
                    cache.a = null
                    val content = prepared.g.j
                    if (content.length > 0) {
                        if (prepared.f()) {
                            cache.a = null
                            if (content.length > 0) {
                                prepared.e()?.let { val offset = it.toInt(); prepared.q(offset, offset) }
                            }
                        } else {
                            cache.a = null
                            if (content.length > 0) {
                                prepared.d()?.let { val offset = it.toInt(); prepared.q(offset, offset) }
                            }
                        }
                    }
                }

                7 -> {
                    val cache: x0.t1_2 = prepared.e
                    cache.a = null
                    val content = prepared.g.j
                    if (content.length > 0) {
                        if (prepared.f()) {
                            cache.a = null
                            if (content.length > 0) {
                                prepared.d()?.let { val offset = it.toInt(); prepared.q(offset, offset) }
                            }
                        } else {
                            cache.a = null
                            if (content.length > 0) {
                                prepared.e()?.let { val offset = it.toInt(); prepared.q(offset, offset) }
                            }
                        }
                    }
                }

                8 -> prepared.l()
                9 -> prepared.j()
                // Actions 10 to 13 need a layout, prepared.c or prepared.i, and pass -1 or 1 to g
                // or h. With no layout yet they do nothing.
                10 -> {
                    if (prepared.g.j.length > 0) {
                        val layout = prepared.c
                        if (layout != null) {
                            val offset = prepared.g(layout, -1)
                            prepared.q(offset, offset)
                        }
                    }
                }

                11 -> {
                    if (prepared.g.j.length > 0) {
                        val layout = prepared.c
                        if (layout != null) {
                            val offset = prepared.g(layout, 1)
                            prepared.q(offset, offset)
                        }
                    }
                }

                12 -> {
                    if (prepared.g.j.length > 0) {
                        val layoutResult: m0.e2_2? = prepared.i
                        if (layoutResult != null) {
                            val offset = prepared.h(layoutResult, -1)
                            prepared.q(offset, offset)
                        }
                    }
                }

                13 -> {
                    if (prepared.g.j.length > 0) {
                        val layoutResult: m0.e2_2? = prepared.i
                        if (layoutResult != null) {
                            val offset = prepared.h(layoutResult, 1)
                            prepared.q(offset, offset)
                        }
                    }
                }

                14 -> prepared.o()
                15 -> prepared.n()
                16 -> {
                    prepared.e.a = null
                    if (prepared.g.j.length > 0) {
                        if (prepared.f()) prepared.o() else prepared.n()
                    }
                }

                17 -> {
                    prepared.e.a = null
                    if (prepared.g.j.length > 0) {
                        if (prepared.f()) prepared.n() else prepared.o()
                    }
                }

                // Action 18 passes 0 twice to q, and action 19 passes the text length twice; for
                // example, "abc" gives q(3, 3).
                18 -> {
                    prepared.e.a = null
                    if (prepared.g.j.length > 0) {
                        prepared.q(0, 0)
                    }
                }

                19 -> {
                    prepared.e.a = null
                    val text = prepared.g
                    if (text.j.length > 0) {
                        val length = text.j.length
                        prepared.q(length, length)
                    }
                }

                // Actions 20 to 25 wrap the numbers 17 to 22 in f0.w_2, ask prepared.a for
                // commands, and forward any non-null result to keyInput.a.
                20 -> {
                    val commands = prepared.a(f0.w_2(17))
                    if (commands != null) keyInput.a(commands)
                }

                21 -> {
                    val commands = prepared.a(f0.w_2(18))
                    if (commands != null) keyInput.a(commands)
                }

                22 -> {
                    val commands = prepared.a(f0.w_2(19))
                    if (commands != null) keyInput.a(commands)
                }

                23 -> {
                    val commands = prepared.a(f0.w_2(20))
                    if (commands != null) keyInput.a(commands)
                }

                24 -> {
                    val commands = prepared.a(f0.w_2(21))
                    if (commands != null) keyInput.a(commands)
                }

                25 -> {
                    val commands = prepared.a(f0.w_2(22))
                    if (commands != null) keyInput.a(commands)
                }

                // When keyInput.e is false, the key sends a newline command. Otherwise no text is
                // sent, and consumed is taken from the layout state's b applied to keyInput.l.
                26 -> {
                    if (!keyInput.e) {
                        keyInput.a(rc.b_2.N(i3.a_2(1, "\n")))
                    } else {
                        val layoutState: m0.g0_2 = keyInput.a.x
                        val line = keyInput.l
                        consumed.element = layoutState.j.r.b(line)
                    }
                }

                // Tab follows the same split: with keyInput.e true, no text is sent and consumed
                // is set to false.
                27 -> {
                    if (!keyInput.e) {
                        keyInput.a(rc.b_2.N(i3.a_2(1, "\t")))
                    } else {
                        consumed.element = false
                    }
                }

                // Action 28 passes 0 and the full length; for example, "abc" gives q(0, 3).
                28 -> {
                    prepared.e.a = null
                    val text = prepared.g
                    if (text.j.length > 0) {
                        prepared.q(0, text.j.length)
                    }
                }

                29 -> {
                    prepared.i()
                    prepared.p()
                }

                30 -> {
                    prepared.m()
                    prepared.p()
                }

                31 -> {
                    val cache: x0.t1_2 = prepared.e
                    cache.a = null
                    val content = prepared.g.j
                    if (content.length > 0) {
                        if (prepared.f()) {
                            cache.a = null
                            if (content.length > 0) {
                                prepared.e()?.let { val offset = it.toInt(); prepared.q(offset, offset) }
                            }
                        } else {
                            cache.a = null
                            if (content.length > 0) {
                                prepared.d()?.let { val offset = it.toInt(); prepared.q(offset, offset) }
                            }
                        }
                    }
                    prepared.p()
                }

                32 -> {
                    val cache: x0.t1_2 = prepared.e
                    cache.a = null
                    val content = prepared.g.j
                    if (content.length > 0) {
                        if (prepared.f()) {
                            cache.a = null
                            if (content.length > 0) {
                                prepared.d()?.let { val offset = it.toInt(); prepared.q(offset, offset) }
                            }
                        } else {
                            cache.a = null
                            if (content.length > 0) {
                                prepared.e()?.let { val offset = it.toInt(); prepared.q(offset, offset) }
                            }
                        }
                    }
                    prepared.p()
                }

                33 -> {
                    prepared.l()
                    prepared.p()
                }

                34 -> {
                    prepared.j()
                    prepared.p()
                }

                35 -> {
                    prepared.o()
                    prepared.p()
                }

                36 -> {
                    prepared.n()
                    prepared.p()
                }

                37 -> {
                    prepared.e.a = null
                    if (prepared.g.j.length > 0) {
                        if (prepared.f()) prepared.o() else prepared.n()
                    }
                    prepared.p()
                }

                38 -> {
                    prepared.e.a = null
                    if (prepared.g.j.length > 0) {
                        if (prepared.f()) prepared.n() else prepared.o()
                    }
                    prepared.p()
                }

                39 -> {
                    if (prepared.g.j.length > 0) {
                        val layout = prepared.c
                        if (layout != null) {
                            val offset = prepared.g(layout, -1)
                            prepared.q(offset, offset)
                        }
                    }
                    prepared.p()
                }

                40 -> {
                    if (prepared.g.j.length > 0) {
                        val layout = prepared.c
                        if (layout != null) {
                            val offset = prepared.g(layout, 1)
                            prepared.q(offset, offset)
                        }
                    }
                    prepared.p()
                }

                41 -> {
                    if (prepared.g.j.length > 0) {
                        val layoutResult: m0.e2_2? = prepared.i
                        if (layoutResult != null) {
                            val offset = prepared.h(layoutResult, -1)
                            prepared.q(offset, offset)
                        }
                    }
                    prepared.p()
                }

                42 -> {
                    if (prepared.g.j.length > 0) {
                        val layoutResult: m0.e2_2? = prepared.i
                        if (layoutResult != null) {
                            val offset = prepared.h(layoutResult, 1)
                            prepared.q(offset, offset)
                        }
                    }
                    prepared.p()
                }

                43 -> {
                    prepared.e.a = null
                    if (prepared.g.j.length > 0) {
                        prepared.q(0, 0)
                    }
                    prepared.p()
                }

                44 -> {
                    prepared.e.a = null
                    val text = prepared.g
                    if (text.j.length > 0) {
                        val length = text.j.length
                        prepared.q(length, length)
                    }
                    prepared.p()
                }

                // Action 45 takes the low 32 bits of the packed prepared.f and passes them twice
                // to q. For example, 0x0000000200000007 gives 7.
                45 -> {
                    prepared.e.a = null
                    if (prepared.g.j.length > 0) {
                        val range = prepared.f
                        val end = (range and 0xffffffffL).toInt()
                        prepared.q(end, end)
                    }
                }

                // Action 46 first calls history.a with a value built from prepared's current
                // fields. It then pops the undo head only if that head has a predecessor. Popping
                // moves the head entry onto the redo list b, lowers the running size c by that
                // entry's text length (10 minus 4 gives 6), and hands the predecessor's value to
                // keyInput.k.
                46 -> {
                    val history: m0.j2_2? = keyInput.h
                    history?.a(i3.w_2.a(prepared.h, prepared.g, prepared.f, 4))
                    val undoHistory: m0.j2_2? = keyInput.h
                    if (undoHistory != null) {
                        val undoHead = undoHistory.a
                        val previous = undoHead?.j as h3.r_2?
                        val restored: i3.w_2?
                        if (undoHead != null && previous != null) {
                            undoHistory.a = previous
                            undoHistory.c -= (undoHead.k as i3.w_2).a.j.length
                            val entry = undoHead.k as i3.w_2
                            val redoHead = undoHistory.b
                            undoHistory.b = h3.r_2(23, redoHead, entry)
                            restored = previous.k as i3.w_2
                        } else {
                            restored = null
                        }
                        if (restored != null) {
                            keyInput.k.invoke(restored)
                        }
                    }
                }

                // Action 47 reverses action 46. The redo head's entry is pushed back onto the undo
                // list a, c grows by its text length (6 plus 4 gives 10), and that entry goes to
                // keyInput.k. An empty redo list does nothing.
                47 -> {
                    val history: m0.j2_2? = keyInput.h
                    if (history != null) {
                        val redoHead = history.b
                        val restored: i3.w_2?
                        if (redoHead != null) {
                            history.b = redoHead.j as h3.r_2?
                            val entry = redoHead.k as i3.w_2
                            val undoHead = history.a
                            history.a = h3.r_2(23, undoHead, entry)
                            val size = history.c
                            history.c = entry.a.j.length + size
                            restored = redoHead.k as i3.w_2
                        } else {
                            restored = null
                        }
                        if (restored != null) {
                            keyInput.k.invoke(restored)
                        }
                    }
                }

                // Actions 48 and 49 are accepted with no effect, and any other number throws.
                48, 49 -> {}
                else -> throw NoWhenBranchMatchedException()
            }
            Unit
        }

        // Kind 5: the request is added to the shared list before e1.b_2 is built, and that object,
        // not Unit, is the result.
        5 -> {
            val requests = third as r1.q_2<Any?>
            val request = first as l8.j_2
            val owner = second as m8.n_2
            requests.add(request)
            e1.b_2(owner, request, requests, 1)
        }

        // Kind 6: registering a key already present in holder.j throws, so a second registration
        // of the same key fails with "Key … was used multiple times". Otherwise the key is removed
        // from holder.i before the registry is stored. The e1.b_2 object built from holder, key
        // and registry is returned.
        6 -> {
            val holder = third as q1.e_2
            val registry = second as q1.j_2
            val key = first
            val registries = holder.j
            if (registries.b(key)) {
                throw IllegalArgumentException("Key $key was used multiple times ")
            }
            holder.i.remove(key)
            registries.m(key, registry)
            e1.b_2(holder, key, registry, 2)
        }

        // Kind 7: walks menuData's components in order. It adds one scope item per p0.d_2 or
        // p0.h_2, appends y.b_2.a to scope.a for a p0.f_2, and adds nothing for any other
        // component type.
        7 -> {
            val menuData = third as p0.c_2
            val context = first as Context?
            val menuState = second as t0.b_2
            val scope = input as y.d_2
            val components = menuData.a as List<*>
            val size = components.size
            for (index in 0 until size) {
                val component = components[index] as p0.b_2
                if (component is p0.d_2) {
                    val label = h1.s_2(1, component)
                    // A component whose c is 0 gets no leading icon.
                    val leadingIcon = if (component.c == 0) {
                        null
                    } else {
                        p1.d_2(-1930700965, d0.v1_2(2, component), true)
                    }
                    y.d_2.b(scope, label, leadingIcon, g0.k(11, component, menuState), 6)
                } else if (component is p0.h_2) {
                    // Classification items need API 28, where TextClassification.getActions
                    // exists, and a non-null context; otherwise they are skipped.
                    if (Build.VERSION.SDK_INT >= 28) {
                        if (context != null) {
                            val actionIndex = component.c
                            val classification: TextClassification = component.b
                            // A negative index uses the classification itself, with its icon when
                            // one is present. An index of 0 or more picks that RemoteAction: index
                            // 0 always shows its icon, while later ones show it only if
                            // shouldShowIcon() is true.
                            if (actionIndex < 0) {
                                val label = h1.s_2(2, classification)
                                val icon: Drawable? = classification.icon
                                val leadingIcon = if (icon != null) {
                                    p1.d_2(-1123224187, d0.v1_2(3, icon), true)
                                } else {
                                    null
                                }
                                y.d_2.b(scope, label, leadingIcon, g0.k(12, context, classification), 6)
                            } else {
                                val action: RemoteAction = classification.actions[actionIndex]
                                val isPrimary = actionIndex == 0
                                val label = h1.s_2(3, action)
                                val leadingIcon = if (!isPrimary && !action.shouldShowIcon()) {
                                    null
                                } else {
                                    p1.d_2(-1261173016, d0.v1_2(4, action), true)
                                }
                                y.d_2.b(scope, label, leadingIcon, androidx.lifecycle.w0_2(25, action), 6)
                            }
                        }
                    }
                } else if (component is p0.f_2) {
                    scope.a.add(y.b_2.a)
                }
            }
            Unit
        }

        // Kind 8: one lazy-list item per list entry, all drawn by the same RankingListContent
        // holding the list, the selected value and the callback.
        8 -> {
            val items = first as List<*>
            val selected = second as String?
            val onSelect = third as (Any?) -> Any?
            val scope = input as f0.i_2
            val size = items.size
            val itemContent = RankingListContent(items, selected, onSelect, 0)
            f0.i_2.o(scope, size, p1.d_2(-1866074978, itemContent, true))
            Unit
        }

        // Kind 9: appends the input after a space and resets counter to 0. For example, "Hello"
        // and "world" give "Hello world".
        9 -> {
            val textState = first as h1.c1_2<Any?>
            val previous: h1.t2_2 = second as h1.c1_2<Any?>
            val counter = third as h1.c1_2<Any?>
            val text = input as String
            textState.value = (previous.value as String?) + " " + text
            counter.value = 0
            Unit
        }

        // Kind 10: after v.c_2.r runs on the animation scope, the current value is passed through
        // v.b_2.a. If that changes it (for example, 120 coming back as 100), both states take the
        // new value, scope.a() is called and clamped is set, so the caller can see the value was
        // bounded.
        10 -> {
            val animatable = third as v.b_2
            val animationState = first as v.j_2
            val clamped = second as Ref.BooleanRef
            val scope = input as v.h_2
            v.c_2.r(scope, animatable.c)
            val current = scope.e
            val bounded = v.b_2.a(animatable, current.value)
            if (bounded != current.value) {
                animatable.c.j.value = bounded
                animationState.j.value = bounded
                scope.a()
                clamped.element = true
            }
            Unit
        }

        // Kind 11: if observer.e accepts change.c in the given mode, change.a() is called and
        // consumed is set. Otherwise both are left untouched.
        11 -> {
            val observer = third as x0.l_2
            val selectionMode = first as x0.y_2
            val consumed = second as Ref.BooleanRef
            val change = input as m2.r_2
            if (observer.e(change.c, selectionMode)) {
                change.a()
                consumed.element = true
            }
            Unit
        }

        // Kind 12: rebuilds the text context menu, calling builder.a() before and after the items
        // are added. Each action's launcher and click handler are created even when its item is
        // not shown. Items are added in the order cut, copy, paste, select all, autofill.
        12 -> {
            val manager = third as x0.p1_2
            val coroutineScope = first as cg.b0_2
            val context = second as Context
            val builder = input as o0.a_2
            builder.a()
            val items = builder.a

            // Cut needs d3.k0_2.c to be false for the value's range, manager.m to be true, and
            // manager.f not to be an i3.q_2. Copy has the same conditions except the manager.m
            // check.
            val canCut = !d3.k0_2.c(manager.m().b) && (manager.m.value as Boolean) && manager.f !is i3.q_2
            val cutAction = x0.h1_2(manager, null, 1)
            val cutLauncher = g0.k(coroutineScope, cutAction)
            val cutResources = context.resources
            val cutClick = x0.w0_2(cutLauncher, null, 1)
            if (canCut) {
                val label = cutResources.getString(android.R.string.cut)
                val key = p0.e_2.a
                items.a(p0.d_2(key, label, android.R.attr.actionModeCutDrawable, cutClick))
            }

            val canCopy = !d3.k0_2.c(manager.m().b) && manager.f !is i3.q_2
            val copyAction = x0.h1_2(manager, null, 2)
            val copyLauncher = g0.k(coroutineScope, copyAction)
            val copyResources = context.resources
            val copyClick = x0.w0_2(copyLauncher, null, 1)
            if (canCopy) {
                val label = copyResources.getString(android.R.string.copy)
                val key = p0.e_2.b
                items.a(p0.d_2(key, label, android.R.attr.actionModeCopyDrawable, copyClick))
            }

            val canPaste = (manager.m.value as Boolean) &&
                (manager.x.value as t2.e1_2?).let { clip ->
                    clip != null && clip.a.description.hasMimeType("text/*")
                }
            val pasteAction = x0.h1_2(manager, null, 3)
            val pasteLauncher = g0.k(coroutineScope, pasteAction)
            val pasteResources = context.resources
            val pasteClick = x0.w0_2(pasteLauncher, null, 1)
            if (canPaste) {
                val label = pasteResources.getString(android.R.string.paste)
                val key = p0.e_2.c
                items.a(p0.d_2(key, label, android.R.attr.actionModePasteDrawable, pasteClick))
            }

            // Select all appears unless d3.k0_2.d of the range equals the text length. For
            // example, a value of 5 on a five-character text hides it.
            val canSelectAll = d3.k0_2.d(manager.m().b) != manager.m().a.j.length
            val selectAllHelper = x0.s1_2(manager, 0)
            val selectAllAction = x0.s1_2(manager, 1)
            val selectAllResources = context.resources
            val selectAllClick = x0.w0_2(selectAllAction, selectAllHelper, 1)
            if (canSelectAll) {
                val label = selectAllResources.getString(android.R.string.selectAll)
                val key = p0.e_2.d
                items.a(p0.d_2(key, label, android.R.attr.actionModeSelectAllDrawable, selectAllClick))
            }

            // Autofill appears only on API 26 and above, when manager.m is true and d3.k0_2.c is
            // true for the range. Its key, label resource and icon come from m0.l1_2.Autofill.
            if (Build.VERSION.SDK_INT >= 26) {
                val autofill = m0.l1_2.Autofill
                val canAutofill = (manager.m.value as Boolean) && d3.k0_2.c(manager.m().b)
                val autofillAction = x0.s1_2(manager, 2)
                val autofillResources = context.resources
                val autofillClick = x0.w0_2(autofillAction, null, 1)
                if (canAutofill) {
                    val key = autofill.i
                    val label = autofillResources.getString(autofill.j)
                    val icon = autofill.k
                    items.a(p0.d_2(key, label, icon, autofillClick))
                }
            }
            builder.a()
            Unit
        }

        // Kind 13: the message, when not null, is passed to showSnack before onResult receives the
        // response. onResult runs either way.
        13 -> {
            val message = first as String?
            val onResult = third as (Any?) -> Any?
            val snack = second as SnackController
            val response = input as rg.w_2
            if (message != null) {
                snack.showSnack(message)
            }
            onResult(response)
            Unit
        }

        // Kind 14: clears any error, stores "recoveryCodes" (or null when that list is empty), and
        // then makes the toggle visible.
        14 -> {
            val toggle = third as ToggleState
            val errorState = first as h1.c1_2<Any?>
            val codesState = second as h1.c1_2<Any?>
            val response = input as rg.w_2
            errorState.value = null
            val codes = response.getList("recoveryCodes")
            codesState.value = if (codes.isNotEmpty()) codes else null
            toggle.setVisible(true)
            Unit
        }

        // Kind 15: an empty grant map, or one holding only false values, shows a message and runs
        // onDone at once. Any true grant instead sends a one-off AppContainerTask with a thanks
        // message, with onDone wrapped in x0.y0 as the third argument.
        15 -> {
            val snack = third as SnackController
            val onDone = first as () -> Any?
            val container = second as AppContainer
            val grants = input as Map<*, *>
            if (grants.values.any { it as Boolean }) {
                snack.sendOnce(
                    "Thanks \u2013 location sharing is on",
                    AppContainerTask(container, null, 12),
                    x0.y0(onDone, 3),
                )
            } else {
                snack.showSnack("Location stays off. You can turn it on later in Settings.")
                onDone()
            }
            Unit
        }

        // Kinds 16 to 23 delegate to the private handlers above, each receiving the raw input.
        16 -> onAppLockToggled(input)
        17 -> lazyColumnContent(input)
        18 -> onPostsMoved(input)
        19 -> onPendingCheck(input)
        20 -> onPagesSelected(input)
        21 -> onRemoveCheck(input)
        22 -> onScrollAnimationFrame(input)
        23 -> onFlingFrame(input)

        else -> {
            // Every kind not handled above, such as 24, lands here. The pointer change is added to
            // the tracker, and velocity is read per axis with the same maximum fling value passed
            // to each. The trackers are then reset, and the result goes to dragNode.C when that is
            // non-null.
            val tracker = third as n2.d_2
            val yTracker = tracker.c as n2.c_2
            val xTracker = tracker.b as n2.c_2
            val node = first as m2.u_2
            val dragNode = second as z.c0_2
            pc.n_2.k(tracker, input as m2.r_2, 0L)
            val pointerNode = node as m2.h0_2
            val maxFling = s2.f_2.x(pointerNode).H.a()
            val maximumVelocity = pc.m_2.e(maxFling, maxFling)
            // Either component not above 0, which includes NaN, calls p2.a_2.b with the message.
            if (!(p3.q_2.b(maximumVelocity) > 0.0f) || !(p3.q_2.c(maximumVelocity) > 0.0f)) {
                p2.a_2.b("maximumVelocity should be a positive value. You specified=" + p3.q_2.g(maximumVelocity))
            }
            val velocity = pc.m_2.e(
                xTracker.b(p3.q_2.b(maximumVelocity)),
                yTracker.b(p3.q_2.c(maximumVelocity)),
            )
            // Reset both axis trackers after reading the velocity.
            df.k.m0(xTracker.d)
            xTracker.e = 0
            df.k.m0(yTracker.d)
            yTracker.e = 0
            // tracker.a is zeroed as well, so the next gesture starts from zero.
            tracker.a = 0L
            val channel = dragNode.C
            if (channel != null) {
                // NaN on either axis becomes 0; for example, (NaN, 250) is sent as (0, 250).
                val finalVelocity = pc.m_2.e(
                    if (p3.q_2.b(velocity).isNaN()) 0.0f else p3.q_2.b(velocity),
                    if (!p3.q_2.c(velocity).isNaN()) p3.q_2.c(velocity) else 0.0f,
                )
                channel.p(z.o_2(finalVelocity))
            }
            Unit
        }
    }
}
