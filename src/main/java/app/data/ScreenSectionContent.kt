/*
 * Draws one of several screen sections through a single three-argument function, chosen by
 * caseIndex: cases 0 to 14 each have their own branch, and any other value uses a final branch
 * that lays out a post row. A constructor stores the index and three untyped captures. invoke
 * casts o1, o2 and o3, plus the captures, to the types its branch needs. It then reads fields from
 * rg.w_2 objects through JsonFields and passes the resulting text, actions and nested content to
 * Components, Charts, PageRemoval, FollowGate and the g8_2 button functions. Most branches build
 * their click actions only when tracked inputs change or composer.K() returns h1.n_2.a; otherwise
 * they reuse the object from composer.K(). A capture of the wrong type only fails when that branch
 * runs, with a ClassCastException from the cast.
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.data

import android.content.Context
import androidx.compose.foundation.layout.LayoutWeightElement
import app.actions.CallbackAction
import app.auth3.OpenLinkAction
import app.charts.Charts
import app.json.JsonFields
import app.pages.PageRemoval
import app.screen.AppContainer
import app.ui.ActionLabels
import app.ui.ContainerTextAction
import app.ui.ContextAction
import app.ui.FollowGate
import app.ui.IdentityLabels
import app.ui.ItemListContent
import app.ui.PageLabels
import app.ui.PageRemoveState
import app.ui.ReloadAction
import app.ui7.RemovablePage
import app.ui.RowLeadingContent
import app.ui.RowTrailingContent
import app.ui.SectionLabels
import app.ui.SelectObjectAction
import app.ui7.SelectionAction
import app.ui.StateAction
import app.dispatch.i1_2
import app.dispatch.l1_2
import app.ui.g8_2
import app.ui.r1_2
import app.ui.t1_2
import app.ui.u8_2
import app.ui.ub_2
import app.ui.vb_2
import h1.c1_2
import h1.t2_2

/**
 * Composable content for several screen sections; [caseIndex] selects which section is drawn
 * and the three captures hold the values that section needs.
 */
class ScreenSectionContent : (Any?, Any?, Any?) -> Any? {
    /**
     * Picks the branch in invoke. Values 0 through 14 each have a branch, and every other value,
     * including negative ones, falls through to the post-row branch at the end.
     */
    val caseIndex: Int
    /**
     * The captures are untyped and their meaning differs per branch. Which slot a value lands in
     * depends on the constructor used, so check the branch's casts before passing values.
     */
    val secondCapture: Any?
    val firstCapture: Any?
    val thirdCapture: Any?

    constructor(container: AppContainer, text: String?, capture: Any?, caseIndex: Int) {
        // This constructor puts text into firstCapture and container into secondCapture, the
        // reverse of the parameter order. That matches branches 11 and 12, which read the
        // container from secondCapture and the text from firstCapture.
        this.caseIndex = caseIndex
        secondCapture = container
        firstCapture = text
        thirdCapture = capture
    }

    /**
     * o3 carries change flags as a Number and is read as an Int. o2 is cast to h1.t_2 and passed
     * on as the composer in every call. Every branch returns Unit, whether it draws or not.
     */
    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val scope = o1 as d0.u_2
                val composer = o2 as h1.t_2
                val changed = (o3 as Number).toInt()
                // Skip test shared by most branches. With changed = 16, changed and 0x11 is 16, so
                // if composer.z() is also true only composer.Q() runs and nothing is drawn. With
                // changed = 17 the masked value is 17 and the section is drawn.
                if ((changed and 0x11) == 16 && composer.z()) {
                    composer.Q()
                } else {
                    // The 16 given to the modifier and the 8 given to the arrangement feed the
                    // measure policy and the materialized modifier used in the setup sequence
                    // below.
                    val modifier = androidx.compose.foundation.layout.a_2.j(t1.o_2.i, 16)
                    val arrangement = d0.h_2.g(8)
                    val title = firstCapture as String?
                    val subtitle = secondCapture as String?
                    val content = thirdCapture as (Any?, Any?, Any?) -> Any?
                    val measurePolicy = d0.r_2.a(arrangement, t1.c_2.u, composer, 6)
                    // Cases 11 and 13 repeat this sequence in the same order: key hash, local map
                    // and materialized modifier, then b0. After that comes k(nodeFactory) when
                    // composer.S is true or l0 otherwise, then the h1.c_2.z calls. The branch ends
                    // with composer.p(true) after its children.
                    val compositeKeyHash = java.lang.Long.hashCode(composer.T)
                    val localMap = composer.l()
                    val materializedModifier = t1.a_2.c(composer, modifier)
                    val nodeFactory = s2.j_2.b
                    composer.b0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.l0()
                    }
                    h1.c_2.z(composer, measurePolicy, s2.j_2.f)
                    h1.c_2.z(composer, localMap, s2.j_2.e)
                    val setCompositeKeyHash = s2.j_2.g
                    // m5.c0_2.u runs only when composer.S is true or composer.K() returns
                    // something other than the current hash. For example, a stored 5 against a new
                    // hash of 7 triggers it, while a stored 7 does not.
                    if (composer.S || composer.K() != compositeKeyHash) {
                        m5.c0_2.u(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    h1.c_2.z(composer, materializedModifier, s2.j_2.d)
                    // Every composer.X call in this class is followed by a composer.p(false) on
                    // every path, whether or not the guarded content is drawn. Here the pair wraps
                    // the optional title; keep each such pair intact when editing.
                    composer.X(1932455521)
                    if (title != null) {
                        val titleStyle = (composer.j(vb_2.a) as ub_2).h
                        // A null title draws nothing between the X and p calls. Any non-null
                        // title, even an empty one, is passed to k2.c_2.h with the h style read
                        // through vb_2.a.
                        k2.c_2.h(title, null, 0L, 0L, h3.k.m, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 196608, 0,
                                65502)
                    }
                    composer.p(false)
                    composer.X(1932459479)
                    if (subtitle != null) {
                        val subtitleStyle = (composer.j(vb_2.a) as ub_2).l
                        // The subtitle uses the l style and takes its colour from the s field of
                        // the value read through t1_2.a. The title passes 0L in that position
                        // instead.
                        k2.c_2.h(subtitle, null, (composer.j(t1_2.a) as r1_2).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle,
                                composer, 0, 0, 65530)
                    }
                    composer.p(false)
                    // The caller's content lambda gets the same scope and composer with flags 6,
                    // so it is emitted after the title and subtitle inside the same setup
                    // sequence.
                    content.invoke(scope, composer, 6)
                    composer.p(true)
                }
                return Unit
            }
            1 -> {
                val scope = o1 as y.c_2
                val composer = o2 as h1.t_2
                var changed = (o3 as Number).toInt()
                // When changed and 6 is zero, a flag for the scope is folded in: 4 if
                // composer.f(scope) is true, 2 otherwise. For example, changed = 0 becomes 4 or 2.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.f(scope)) 4 else 2
                }
                // composer.N gets bit 0 of changed and whether changed and 0x13 differs from 18.
                // For example, changed = 18 gives false as the second argument and changed = 20
                // gives true.
                if (composer.N(changed and 1, (changed and 0x13) != 18)) {
                    val label = (firstCapture as (Any?, Any?) -> Any?).invoke(composer, 0) as String
                    // A blank label such as "   " is reported through c0.b_2.c. The code does not
                    // return afterward, so the label still reaches y.f_2.c if that call returns.
                    if (label.isBlank()) {
                        c0.b_2.c("Label must not be blank")
                    }
                    // The flags forwarded to y.f_2.c are changed shl 6 masked with 0x380. For
                    // example, changed = 4 gives 256 and changed = 2 gives 128, placing the scope
                    // flag where that call reads it.
                    val content = thirdCapture as (Any?, Any?, Any?) -> Any?
                    val onClick = secondCapture as () -> Any?
                    y.f_2.c(label, scope, t1.o_2.i, content, onClick, composer, changed shl 6 and 0x380)
                } else {
                    composer.Q()
                }
                return Unit
            }
            2 -> {
                val rowScope = o1 as l1_2
                val composer = o2 as h1.t_2
                val changed = (o3 as Number).toInt()
                val identity = secondCapture as rg.w_2
                // The identity button is drawn only when firstCapture has more than one object
                // under "identities". With zero or one, nothing is drawn and no action is stored.
                if ((changed and 0x11) == 16 && composer.z()) {
                    composer.Q()
                } else if (JsonFields.getObjects(firstCapture as rg.w_2, "identities").size > 1) {
                    composer.X(-1633490746)
                    val identityChanged = composer.h(identity)
                    val state = thirdCapture as c1_2<Any?>
                    var action = composer.K()
                    // A new SelectObjectAction is built and passed to composer.i0 only when
                    // composer.h(identity) reports a change or composer.K() returns h1.n_2.a.
                    // Otherwise the object from composer.K() is used as the click action. Most
                    // later branches use this same pattern.
                    if (identityChanged || action == h1.n_2.a) {
                        action = SelectObjectAction(identity, state, 0)
                        composer.i0(action)
                    }
                    val onClick = action as () -> Unit
                    composer.p(false)
                    g8_2.i(onClick, null, false, null, null, null, IdentityLabels.identityLabel, composer, 805306368, 510)
                }
                return Unit
            }
            3 -> {
                val scope = o1 as d0.u_2
                val composer = o2 as h1.t_2
                val changed = (o3 as Number).toInt()
                val container = secondCapture as AppContainer
                val coroutineScope = firstCapture as cg.b0_2
                if ((changed and 0x11) == 16 && composer.z()) {
                    composer.Q()
                } else {
                    // Each pair holds a stored key and its display text. The picker gets the
                    // current key from thirdCapture's value, which must be a String or the cast
                    // throws.
                    val options = listOf(Pair("light", "Light"), Pair("dark", "Dark"),
                            Pair("system", "Follow phone"))
                    val value = (thirdCapture as t2_2).value as String
                    composer.X(-1633490746)
                    // The Boolean or operator does not short-circuit, so composer.h runs for both
                    // the coroutine scope and the container on every pass. Each check is therefore
                    // made every time.
                    val anyChanged = composer.h(coroutineScope) or composer.h(container)
                    var action = composer.K()
                    if (anyChanged || action == h1.n_2.a) {
                        action = v.r1_2(10, coroutineScope, container)
                        composer.i0(action)
                    }
                    val onSelect = action as (Any?) -> Unit
                    composer.p(false)
                    Components.OptionPicker(options, value, onSelect, composer, 6)
                }
                return Unit
            }
            4 -> {
                val itemScope = o1 as androidx.compose.foundation.lazy.a_2
                val composer = o2 as h1.t_2
                val changed = (o3 as Number).toInt()
                val context = secondCapture as Context
                if ((changed and 0x11) == 16 && composer.z()) {
                    composer.Q()
                } else {
                    // The check mark is appended only when firstCapture is blank. For example, "
                    // " adds two spaces and the mark after the text from k2.c_2.P, while any
                    // non-blank value adds nothing.
                    val text = k2.c_2.P("Follow phone") + (if ((firstCapture as String).isBlank()) "  \u2713" else "")
                    composer.X(-1633490746)
                    val contextChanged = composer.h(context)
                    val state = thirdCapture as c1_2<Any?>
                    var action = composer.K()
                    if (contextChanged || action == h1.n_2.a) {
                        action = g0.k(26, context, state)
                        composer.i0(action)
                    }
                    val onClick = action as () -> Unit
                    composer.p(false)
                    Components.ListRow(text, null, onClick, null, null, composer, 0, 26)
                }
                return Unit
            }
            5 -> {
                val scope = o1 as d0.u_2
                val composer = o2 as h1.t_2
                val changed = (o3 as Number).toInt()
                val onSchedule = secondCapture as (Any?) -> Unit
                val scheduled = firstCapture as ArrayList<*>
                if ((changed and 0x11) == 16 && composer.z()) {
                    composer.Q()
                } else {
                    composer.X(422217411)
                    // The hint appears only for an empty list. The schedule button further down is
                    // drawn in both cases.
                    if (scheduled.isEmpty()) {
                        Components.InfoText("Nothing scheduled yet. Upload videos and use Bulk Schedule.", 0L, composer, 6, 2)
                    }
                    composer.p(false)
                    composer.X(422221037)
                    val container = thirdCapture as AppContainer
                    val size = scheduled.size
                    var index = 0
                    // The size is read once before the loop, and each element must be an rg.w_2.
                    while (index < size) {
                        val item = scheduled[index]
                        index++
                        val entry = item as rg.w_2
                        // The title falls back from "what" to "kind" to an empty string. For
                        // example, "what" set to "  " with "kind" set to "reel" shows "reel"; with
                        // neither field present the row title is empty.
                        var title = JsonFields.getString(entry, "what")
                        var page = ""
                        if (title == null) {
                            title = ""
                        }
                        if (title.isBlank()) {
                            title = JsonFields.getString(entry, "kind")
                            if (title == null) {
                                title = ""
                            }
                        }
                        // Missing "local" and "page" values become empty strings before u8_2.c
                        // builds the subtitle with a middle dot separator.
                        var local = JsonFields.getString(entry, "local")
                        if (local == null) {
                            local = ""
                        }
                        val pageValue = JsonFields.getString(entry, "page")
                        if (pageValue != null) {
                            page = pageValue
                        }
                        Components.ListRow(title, u8_2.c(local, " \u00b7 ", page), null,
                                p1.e_2.e(-579478367, RowLeadingContent(3, container, entry), composer),
                                p1.e_2.e(-1821392438, RowTrailingContent(entry, 9), composer), composer, 27648, 4)
                    }
                    composer.p(false)
                    composer.X(5004770)
                    // CallbackAction with 10 wraps onSchedule and is rebuilt when
                    // composer.f(onSchedule) reports a change or no action is stored yet.
                    val callbackChanged = composer.f(onSchedule)
                    var action = composer.K()
                    if (callbackChanged || action == h1.n_2.a) {
                        action = CallbackAction(10, onSchedule)
                        composer.i0(action)
                    }
                    val onClick = action as () -> Unit
                    composer.p(false)
                    g8_2.i(onClick, null, false, null, null, null, SectionLabels.scheduleLabel, composer, 805306368, 510)
                }
                return Unit
            }
            6 -> {
                val rowScope = o1 as l1_2
                val composer = o2 as h1.t_2
                val changed = (o3 as Number).toInt()
                val page = firstCapture as rg.w_2
                // The shared skip test written inverted: the branch draws unless changed and 0x11
                // is 16 and composer.z() is true.
                if ((changed and 0x11) != 16 || !composer.z()) {
                    val status = JsonFields.getString(page, "status")
                    val statusText = status ?: ""
                    val statusLabel = JsonFields.getString(page, "statusLabel")
                    // The chip label prefers "statusLabel" and falls back to "status", then to an
                    // empty string. The chip's second argument is always the raw status.
                    val labelText = statusLabel ?: statusText
                    val statusValue = JsonFields.getString(page, "status")
                    var index = 0
                    Components.StatusChip(labelText, statusValue ?: "", composer, 0, 0)
                    val removablePages = secondCapture as ArrayList<*>
                    val size = removablePages.size
                    var found: Any?
                    // Looks for the removable page whose id matches this page's id.
                    do {
                        // Linear search through secondCapture. It ends with found set to null when
                        // the list is empty or no id matches, and the first match wins if several
                        // share an id. A page without "id" is compared using an empty string, and
                        // every element must be a RemovablePage.
                        if (index >= size) {
                            found = null
                            break
                        }
                        found = removablePages[index]
                        index++
                        val id = (found as RemovablePage).id
                        var pageId = JsonFields.getString(page, "id")
                        if (pageId == null) {
                            pageId = ""
                        }
                    } while (id != pageId)
                    val match = found as RemovablePage?
                    if (match != null) {
                        // The remove button appears only for a matching page. It passes true in
                        // the third position, where branch 10 passes false.
                        PageRemoval.RemoveButton(thirdCapture as PageRemoveState, rc.b_2.N(match), true, null, composer, 384, 8)
                    }
                } else {
                    composer.Q()
                }
                return Unit
            }
            7 -> {
                val itemScope = o1 as androidx.compose.foundation.lazy.a_2
                val composer = o2 as h1.t_2
                val changed = (o3 as Number).toInt()
                val screenState = thirdCapture as ScreenState
                val container = firstCapture as AppContainer
                if ((changed and 0x11) == 16 && composer.z()) {
                    composer.Q()
                } else {
                    val page = secondCapture as rg.w_2
                    composer.X(-1633490746)
                    // ReloadAction is rebuilt whenever the screen state or the container reports a
                    // change, and is then passed to Charts.PageSummary together with the page from
                    // secondCapture.
                    val anyChanged = composer.h(screenState) or composer.h(container)
                    var action = composer.K()
                    if (anyChanged || action == h1.n_2.a) {
                        action = ReloadAction(screenState, container)
                        composer.i0(action)
                    }
                    val onReload = action as () -> Unit
                    composer.p(false)
                    Charts.PageSummary(container, page, onReload, composer, 0)
                }
                return Unit
            }
            8 -> {
                val scope = o1 as d0.u_2
                val composer = o2 as h1.t_2
                val changed = (o3 as Number).toInt()
                val stats = firstCapture as rg.w_2
                if ((changed and 0x11) == 16 && composer.z()) {
                    composer.Q()
                } else {
                    // The "now" count is formatted even when the field is missing, in which case
                    // formatCount gets null.
                    val now = Components.formatCount(JsonFields.getLong(stats, "now"))
                    val followersNow = Pair("Followers now", now)
                    val gained: Number? = JsonFields.getLong(stats, "gained")
                    var gainedText: String?
                    if (gained != null) {
                        val gainedValue = gained.toLong()
                        // A sign is added only for zero or positive gains. For example, 12 becomes
                        // "+" followed by formatCount(12), 0 becomes "+" with formatCount(0), and
                        // -3 gets no prefix because formatCount supplies whatever it prints for
                        // negatives.
                        gainedText = (if (gainedValue >= 0L) "+" else "") + Components.formatCount(gainedValue)
                        if (gainedText == null) {
                            gainedText = "\u2013"
                        }
                    } else {
                        // A missing "gained" field shows an en dash instead of a number.
                        gainedText = "\u2013"
                    }
                    Components.StatRow(arrayOf(followersNow, Pair("Gained", gainedText)), composer, 0)
                    val chart = JsonFields.getObjects(stats, "chart")
                    val followers = ArrayList<Long>()
                    val size = chart.size
                    var index = 0
                    // Chart points without a "followers" value are skipped, so the list can be
                    // shorter than "chart".
                    while (index < size) {
                        val point = chart[index]
                        index++
                        val count = JsonFields.getLong(point as rg.w_2, "followers")
                        if (count != null) {
                            followers.add(count)
                        }
                    }
                    composer.X(-887946998)
                    // The line chart needs at least two values. A chart list with one usable point
                    // shows only the stat row.
                    if (followers.size >= 2) {
                        Charts.LineChart(followers, 0.0f, composer, 0)
                    }
                    composer.p(false)
                    composer.X(-887944631)
                    // At most the first five "top" entries are listed, in their stored order. A
                    // missing name shows as an empty title.
                    val top = JsonFields.getObjects(stats, "top").take(5)
                    val container = thirdCapture as AppContainer
                    for (item in top) {
                        val entry = item as rg.w_2
                        var name = JsonFields.getString(entry, "name")
                        if (name == null) {
                            name = ""
                        }
                        Components.ListRow(name, Components.formatCount(JsonFields.getLong(entry, "followers")) + " followers", null,
                                p1.e_2.e(2015286285, RowLeadingContent(5, container, entry), composer),
                                p1.e_2.e(-868261244, RowTrailingContent(entry, 13), composer), composer, 27648, 4)
                    }
                    composer.p(false)
                    // secondCapture must be a () -> Unit; it becomes the click action of the
                    // followers button without being remembered.
                    g8_2.i(secondCapture as () -> Unit, null, false, null, null, null, SectionLabels.followersLabel, composer, 805306368, 510)
                }
                return Unit
            }
            9 -> {
                val itemScope = o1 as androidx.compose.foundation.lazy.a_2
                val composer = o2 as h1.t_2
                val changed = (o3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.z()) {
                    composer.Q()
                } else {
                    // The card title comes from firstCapture, which may be null. ItemListContent
                    // with 2 receives the list from secondCapture and the callback from
                    // thirdCapture.
                    Components.SectionCard(firstCapture as String?, null, null, null,
                            p1.e_2.e(-2038135913, ItemListContent(secondCapture as List<*>, thirdCapture as (Any?) -> Unit, 2), composer),
                            composer, 24576, 14)
                }
                return Unit
            }
            10 -> {
                val scope = o1 as d0.u_2
                val composer = o2 as h1.t_2
                val changed = (o3 as Number).toInt()
                val page = firstCapture as rg.w_2
                if ((changed and 0x11) == 16 && composer.z()) {
                    composer.Q()
                } else {
                    val name = JsonFields.getString(page, "name")
                    val title = name ?: ""
                    // The subtitle combines the formatted "pending" count with the "via" value,
                    // which shows an en dash when missing.
                    val pending = Components.formatCount(JsonFields.getLong(page, "pending"))
                    val via = JsonFields.getString(page, "via")
                    Components.ListRow(title, u8_2.c(pending, " pending \u00b7 via ", via ?: "\u2013"), null,
                            p1.e_2.e(574239169, RowLeadingContent(6, thirdCapture as AppContainer, page), composer),
                            p1.e_2.e(925049642, RowTrailingContent(page, 17), composer), composer, 27648, 4)
                    composer.X(-1174523365)
                    val issues = JsonFields.getObjects(page, "issues")
                    val size = issues.size
                    var index = 0
                    // Each issue becomes a bullet line. An issue without "text" still produces a
                    // bullet with nothing after it.
                    while (index < size) {
                        val issue = issues[index]
                        index++
                        var text = JsonFields.getString(issue as rg.w_2, "text")
                        if (text == null) {
                            text = ""
                        }
                        Components.InfoText("\u2022 " + text, 0L, composer, 0, 2)
                    }
                    composer.p(false)
                    // The remove button is drawn only when "removable" is true. The RemovablePage
                    // is built from "id" and "name", each falling back to an empty string, and
                    // false is passed where branch 6 passes true.
                    if (JsonFields.getBoolean(page, "removable")) {
                        PageRemoval.RemoveButton(secondCapture as PageRemoveState,
                                rc.b_2.N(RemovablePage(JsonFields.getString(page, "id") ?: "",
                                        JsonFields.getString(page, "name") ?: "")), false, null, composer, 0, 12)
                    }
                }
                return Unit
            }
            11 -> {
                val itemScope = o1 as androidx.compose.foundation.lazy.a_2
                val composer = o2 as h1.t_2
                val changed = (o3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.z()) {
                    composer.Q()
                } else {
                    val arrangement = d0.h_2.g(8)
                    val container = secondCapture as AppContainer
                    val text = firstCapture as String?
                    val onResult = thirdCapture as (Any?) -> Unit
                    val measurePolicy = i1_2.a(arrangement, t1.c_2.r, composer, 6)
                    val compositeKeyHash = java.lang.Long.hashCode(composer.T)
                    val localMap = composer.l()
                    val materializedModifier = t1.a_2.c(composer, t1.o_2.i)
                    val nodeFactory = s2.j_2.b
                    composer.b0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.l0()
                    }
                    h1.c_2.z(composer, measurePolicy, s2.j_2.f)
                    h1.c_2.z(composer, localMap, s2.j_2.e)
                    val setCompositeKeyHash = s2.j_2.g
                    if (composer.S || composer.K() != compositeKeyHash) {
                        m5.c0_2.u(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    h1.c_2.z(composer, materializedModifier, s2.j_2.d)
                    composer.X(-1746271574)
                    // Both buttons depend on the same three inputs and are rebuilt when any of
                    // them changes. ContainerTextAction with 1 backs the primary button and with 2
                    // backs the secondary one.
                    val primaryChanged = composer.h(container) or composer.f(text) or composer.f(onResult)
                    var primaryAction = composer.K()
                    val empty = h1.n_2.a
                    if (primaryChanged || primaryAction == empty) {
                        primaryAction = ContainerTextAction(1, container, text, onResult)
                        composer.i0(primaryAction)
                    }
                    val onPrimary = primaryAction as () -> Unit
                    composer.p(false)
                    // The two buttons use different functions, g8_2.b and g8_2.g, and PageLabels
                    // supplies their labels.
                    g8_2.b(onPrimary, null, false, null, null, null, null, null, PageLabels.primaryLabel, composer, 805306368, 510)
                    composer.X(-1746271574)
                    val secondaryChanged = composer.h(container) or composer.f(text) or composer.f(onResult)
                    var secondaryAction = composer.K()
                    if (secondaryChanged || secondaryAction == empty) {
                        secondaryAction = ContainerTextAction(2, container, text, onResult)
                        composer.i0(secondaryAction)
                    }
                    val onSecondary = secondaryAction as () -> Unit
                    composer.p(false)
                    g8_2.g(onSecondary, null, false, null, null, null, null, PageLabels.secondaryLabel, composer, 805306368, 510)
                    composer.p(true)
                }
                return Unit
            }
            12 -> {
                val itemScope = o1 as androidx.compose.foundation.lazy.a_2
                val composer = o2 as h1.t_2
                val changed = (o3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.z()) {
                    composer.Q()
                } else {
                    val container = secondCapture as AppContainer
                    val text = firstCapture as String?
                    val id = JsonFields.getString(thirdCapture as rg.w_2, "id")
                    // A missing "id" in thirdCapture is passed to FollowGateRow as an empty
                    // string.
                    FollowGate.FollowGateRow(container, text, id ?: "", composer, 0)
                }
                return Unit
            }
            13 -> {
                val itemScope = o1 as androidx.compose.foundation.lazy.a_2
                val composer = o2 as h1.t_2
                val changed = (o3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.z()) {
                    composer.Q()
                } else {
                    val alignment = t1.c_2.s
                    val loaded = firstCapture as r1.q_2<Any?>
                    val selected = secondCapture as r1.q_2<Any?>
                    val state = thirdCapture as c1_2<Any?>
                    val measurePolicy = i1_2.a(d0.h_2.a, alignment, composer, 48)
                    val compositeKeyHash = java.lang.Long.hashCode(composer.T)
                    val localMap = composer.l()
                    val materializedModifier = t1.a_2.c(composer, t1.o_2.i)
                    val nodeFactory = s2.j_2.b
                    composer.b0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.l0()
                    }
                    h1.c_2.z(composer, measurePolicy, s2.j_2.f)
                    h1.c_2.z(composer, localMap, s2.j_2.e)
                    val setCompositeKeyHash = s2.j_2.g
                    if (composer.S || composer.K() != compositeKeyHash) {
                        m5.c0_2.u(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    h1.c_2.z(composer, materializedModifier, s2.j_2.d)
                    // For example, 12 loaded items and no selection show "12 loaded". With 3
                    // selected, the result of ad.m_2.e(3, " · ", " selected") is appended.
                    Components.InfoText(loaded.size.toString() + " loaded" + (if (!selected.isEmpty()) ad.m_2.e(selected.size, " \u00b7 ", " selected") else ""),
                            0L, composer, 0, 2)
                    if (!(1.0f > 0.0)) {
                        e0.a_2.a("invalid weight; must be greater than zero")
                    }
                    // The weight element of 1.0 sits between the count text and the buttons.
                    d0.b_2.c(composer, LayoutWeightElement(1.0f, true))
                    composer.X(-1633490746)
                    var selectAction = composer.K()
                    val empty = h1.n_2.a
                    // No inputs are compared here, so a new SelectionAction is built only when
                    // composer.K() returns h1.n_2.a. The stored action keeps the selected and
                    // loaded objects it was first built with.
                    if (selectAction == empty) {
                        selectAction = SelectionAction(selected, loaded, 5)
                        composer.i0(selectAction)
                    }
                    val onSelect = selectAction as () -> Unit
                    composer.p(false)
                    g8_2.i(onSelect, null, false, null, null, null, ActionLabels.selectLabel, composer, 805306374, 510)
                    composer.X(-1676223757)
                    // The second button exists only while something is selected. Its X and p pair
                    // sits inside the outer pair opened with -1676223757.
                    if (!selected.isEmpty()) {
                        composer.X(5004770)
                        var selectedAction = composer.K()
                        if (selectedAction == empty) {
                            selectedAction = StateAction(state, 7)
                            composer.i0(selectedAction)
                        }
                        val onSelected = selectedAction as () -> Unit
                        composer.p(false)
                        g8_2.i(onSelected, null, false, null, null, null, ActionLabels.selectedLabel, composer, 805306374, 510)
                    }
                    composer.p(false)
                    composer.p(true)
                }
                return Unit
            }
            14 -> {
                val itemScope = o1 as androidx.compose.foundation.lazy.a_2
                val composer = o2 as h1.t_2
                val changed = (o3 as Number).toInt()
                val container = secondCapture as AppContainer
                val context = firstCapture as Context
                if ((changed and 0x11) == 16 && composer.z()) {
                    composer.Q()
                } else {
                    // The state's value must be a non-null String here. A null value makes !!
                    // throw a NullPointerException before anything is drawn.
                    val value = (thirdCapture as c1_2<Any?>).value as String?
                    Components.MessageCard(value!!, composer, 0)
                    composer.X(-1633490746)
                    // ContextAction with 2 is rebuilt when either the context or the container
                    // reports a change.
                    val anyChanged = composer.h(context) or composer.h(container)
                    var action = composer.K()
                    if (anyChanged || action == h1.n_2.a) {
                        action = ContextAction(context, container, 2)
                        composer.i0(action)
                    }
                    val onClick = action as () -> Unit
                    composer.p(false)
                    g8_2.i(onClick, null, false, null, null, null, ActionLabels.contextLabel, composer, 805306368, 510)
                }
                return Unit
            }
            else -> {
                // Reached for every caseIndex other than 0 to 14, including negative values.
                val scope = o1 as d0.u_2
                val composer = o2 as h1.t_2
                val changed = (o3 as Number).toInt()
                val post = firstCapture as rg.w_2
                if ((changed and 0x11) == 16 && composer.z()) {
                    composer.Q()
                } else {
                    val video = JsonFields.getString(post, "video")
                    val videoText = video ?: ""
                    val page = JsonFields.getString(post, "page")
                    val pageText = page ?: ""
                    val publishedAt = JsonFields.getLong(post, "publishedAt")
                    // The time shown prefers "publishedAt" and falls back to "scheduledAt". With
                    // both missing, formatTime receives null.
                    Components.ListRow(videoText, u8_2.c(pageText, " \u00b7 ", Components.formatTime(publishedAt ?: JsonFields.getLong(post, "scheduledAt"))), null,
                            p1.e_2.e(-1321719338, RowLeadingContent(16, secondCapture as AppContainer, post), composer),
                            p1.e_2.e(799696127, RowTrailingContent(post, 28), composer), composer, 27648, 4)
                    val error = JsonFields.getString(post, "error")
                    composer.X(1145191546)
                    // Error text appears only when "error" is present, coloured with the w field
                    // of the value read through t1_2.a.
                    if (error != null) {
                        Components.InfoText(error, (composer.j(t1_2.a) as r1_2).w, composer, 0, 0)
                    }
                    composer.p(false)
                    // Only https links get an open button.
                    var link = JsonFields.getString(post, "link")
                    if (link == null || !link.startsWith("https://", ignoreCase = false)) {
                        link = null
                    }
                    if (link != null) {
                        val context = thirdCapture as Context
                        composer.X(-1633490746)
                        // OpenLinkAction with 11 is rebuilt when the context or the link text
                        // reports a change.
                        val anyChanged = composer.h(context) or composer.f(link)
                        var action = composer.K()
                        if (anyChanged || action == h1.n_2.a) {
                            action = OpenLinkAction(11, context, link)
                            composer.i0(action)
                        }
                        val onClick = action as () -> Unit
                        composer.p(false)
                        g8_2.i(onClick, null, false, null, null, null, ActionLabels.openLinkLabel, composer, 805306368, 510)
                    }
                }
                return Unit
            }
        }
    }

    /**
     * Stores the captures in parameter order, so first, second and third map directly onto the
     * matching fields for any caseIndex.
     */
    constructor(first: Any?, second: Any?, third: Any?, caseIndex: Int) {
        this.caseIndex = caseIndex
        firstCapture = first
        secondCapture = second
        thirdCapture = third
    }

    /**
     * Fixes caseIndex to 1 and places each value where branch 1 reads it: the label function in
     * firstCapture, the click callback in secondCapture and the content in thirdCapture.
     */
    constructor(label: (Any?, Any?) -> Any?, content: (Any?, Any?, Any?) -> Any?, onClick: () -> Any?) {
        caseIndex = 1
        firstCapture = label
        thirdCapture = content
        secondCapture = onClick
    }
}
