/*
 * Renders one of nine settings blocks from a JSON-like session object, choosing the block by
 * _caseIndex. Cards nest by building new DashboardContent instances with other case numbers and
 * passing them through p1.e_2.e. Case 2 wraps case 1, which wraps case 0 once per session entry,
 * and case 4 wraps case 3. Every button or toggle callback is stored with scope.i0. It is rebuilt
 * only when a tracked input reports a change or the stored value is h1.n_2.a, so callbacks
 * otherwise keep the same identity between passes.
 */
package app.ui7

import app.data.AppActions
import app.data.SnackController
import app.data.UiWidgets
import app.json.JsonKt
import app.screen.AppContainer
import app.stateful.BulletFormatter

// Composable bodies of the dashboard settings screen; _caseIndex selects which one runs.
class DashboardContent(
    val navigator: AppContainer,
    val session: rg.w_2,
    val actions: AppActions,
    val screen: SnackController,
    val _caseIndex: Int,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Reorders the arguments and fixes the case index at 5, so instances built this way always
     * render the single generate-style button block.
     */
    constructor(screen: SnackController, navigator: AppContainer, session: rg.w_2, actions: AppActions) :
        this(navigator, session, actions, screen, 5)

    /**
     * The receiver is ignored, composer and changed are cast unchecked and throw if given other
     * types, and every branch falls through to return Unit.
     */
    override fun invoke(receiver: Any?, composer: Any?, changed: Any?): Any? {
        val scope = composer as h1.t_2
        val flags = (changed as Number).toInt()
        when (_caseIndex) {
            0 -> {
        // Only bit 0x10 set with bit 0x01 clear reaches scope.z(). For example, flags 16 gives 16
        // and 0x11 = 16 and may skip to scope.Q(), while flags 17 gives 17 and always renders.
        if ((flags and 0x11) == 16 && scope.z()) {
            scope.Q()
        } else {
            // The entry whose "current" flag is true gets no button, so the row for this app has
            // nothing to press.
            if (!JsonKt.getBoolean(session, "current")) {
                scope.X(-1224400529)
                // Uses `or` rather than `||`, so every scope.h and scope.f check runs on each pass
                // instead of stopping at the first true result.
                val local = scope.h(screen) or scope.h(navigator) or scope.h(session)
                val anyChanged = local or scope.f(actions)
                var logoutAction = scope.K()
                if (anyChanged || logoutAction === h1.n_2.a) {
                    // The action is built with variant 1 and bound to this entry's session object,
                    // so each row acts on its own session.
                    val created = DashboardAction(navigator, session, actions, screen, 1)
                    scope.i0(created)
                    logoutAction = created
                }
                scope.p(false)
                d1.g8_2.i(
                    logoutAction as () -> Unit,
                    null,
                    false,
                    null,
                    null,
                    null,
                    SessionButtonContent.rowButton,
                    scope,
                    805306368,
                    510,
                )
            }
        }
            }
            1 -> {
        if ((flags and 0x11) == 16 && scope.z()) {
            scope.Q()
        } else {
            scope.X(-1300938275)
            // An empty or missing list emits no rows but still shows the footer button. Each
            // element is cast to rg.w_2, and that cast throws for any other type.
            val sessions = JsonKt.getList(session, "sessions")
            for (w in sessions) {
                val s = w as rg.w_2
                val device = JsonKt.getString(s, "device") ?: ""
                val title = zf.l_2.d0(80, device)
                val loc = JsonKt.getString(s, "location") ?: ""
                val method = JsonKt.getString(s, "method") ?: ""
                val seen = UiWidgets.formatRelative(JsonKt.getElement(s, "last_seen_at"))
                val extra = if (JsonKt.getBoolean(s, "current")) " · this app" else ""
                // Missing strings become empty. For example, location "Berlin", method "password",
                // seen "2h ago" and current true give "Berlin · password · active 2h ago · this
                // app".
                val line = "${loc} · ${method} · active ${seen}${extra}"
                // The trailing slot is a nested case-0 instance built with this entry s instead of
                // the outer session.
                UiWidgets.ListRow(
                    title,
                    line,
                    null,
                    null,
                    p1.e_2.e(
                        254463851,
                        DashboardContent(navigator, s, actions, screen, 0),
                        scope,
                    ),
                    scope,
                    24576,
                    12,
                )
            }
            // This is the only change check made through BulletFormatter.replaceGroupChanged, and
            // session is not tracked here. That matches SessionsAction, which takes only
            // navigator, screen and actions.
            val local = BulletFormatter.replaceGroupChanged(scope, false, -1746271574, screen) or scope.h(navigator)
            val anyChanged = local or scope.f(actions)
            var revokeOthersAction = scope.K()
            if (anyChanged || revokeOthersAction === h1.n_2.a) {
                val created = SessionsAction(navigator, screen, actions)
                scope.i0(created)
                revokeOthersAction = created
            }
            scope.p(false)
            d1.g8_2.i(
                revokeOthersAction as () -> Unit,
                null,
                false,
                null,
                null,
                null,
                SessionButtonContent.footerButton,
                scope,
                805306368,
                510,
            )
        }
            }
            2 -> {
        if ((flags and 0x11) == 16 && scope.z()) {
            scope.Q()
        } else {
            // Passes the same session object down to case 1, so at this level it must hold the
            // "sessions" list.
            UiWidgets.SectionCard(
                "Active sessions",
                null,
                null,
                null,
                p1.e_2.e(-1002469942, DashboardContent(navigator, session, actions, screen, 1), scope),
                scope,
                24582,
                14,
            )
        }
            }
            3 -> {
        if ((flags and 0x11) == 16 && scope.z()) {
            scope.Q()
        } else {
            // List order fixes row order. Each key is read from session as a boolean and also
            // passed to the row's callback.
            val preferences = listOf(Pair("pages", "Page problems"), Pair("connections", "Facebook connection problems"), Pair("failures", "Failed posts"), Pair("low_balance", "Low token balance"), Pair("recharge", "Tokens added"))
            for (p in preferences) {
                val k = p.first
                val head = p.second
                val on = JsonKt.getBoolean(session, k)
                scope.X(-1224400529)
                // The key k is a tracked input, so each row stores a callback tied to its own
                // preference key instead of sharing one.
                val local = scope.h(screen) or scope.h(navigator) or scope.f(k)
                val anyChanged = local or scope.f(actions)
                var onChange = scope.K()
                if (anyChanged || onChange === h1.n_2.a) {
                    // Variant 3 with the key lets a single action class update whichever
                    // preference the row stands for.
                    val created = PreferenceChangeAction(screen, navigator, k, actions, 3)
                    scope.i0(created)
                    onChange = created
                }
                scope.p(false)
                UiWidgets.ToggleRow(head, on, false, null, onChange as (Boolean) -> Unit, scope, 0, 12)
            }
        }
            }
            4 -> {
        if ((flags and 0x11) == 16 && scope.z()) {
            scope.Q()
        } else {
            // Case 4 wraps the five toggle rows of case 3 in a titled card, handing session
            // through unchanged.
            UiWidgets.SectionCard(
                "Email notifications",
                null,
                null,
                null,
                p1.e_2.e(815783837, DashboardContent(navigator, session, actions, screen, 3), scope),
                scope,
                24582,
                14,
            )
        }
            }
            5 -> {
        if ((flags and 0x11) == 16 && scope.z()) {
            scope.Q()
        } else {
            // Unlike case 0, this button has no "current" guard and always renders when the pass
            // is not skipped.
            scope.X(-1224400529)
            val local = scope.h(screen) or scope.h(navigator) or scope.h(session)
            val anyChanged = local or scope.f(actions)
            var generateEdgeAction = scope.K()
            if (anyChanged || generateEdgeAction === h1.n_2.a) {
                // Same action class as case 0 but with variant 4 and screen given first.
                val created = DashboardAction(screen, navigator, session, actions, 4)
                scope.i0(created)
                generateEdgeAction = created
            }
            scope.p(false)
            d1.g8_2.i(
                generateEdgeAction as () -> Unit,
                null,
                false,
                null,
                null,
                null,
                RowButtonContent.button,
                scope,
                805306368,
                510,
            )
        }
            }
            6 -> {
        if ((flags and 0x11) == 16 && scope.z()) {
            scope.Q()
        } else {
            // The "range" object is looked up twice, once for each end. For example, a missing
            // "from" with "to" = "end" and sync "5m ago" gives " – end · last sync 5m ago".
            val f = JsonKt.getObject(session, "followers")
            val fromStr = JsonKt.getString(JsonKt.getObject(session, "range"), "from")
            val from = fromStr ?: ""
            val toStr = JsonKt.getString(JsonKt.getObject(session, "range"), "to")
            val to = toStr ?: ""
            val sync = UiWidgets.formatRelative(JsonKt.getElement(session, "newestSyncAt"))
            // The card body is OverviewContent case 0, fed the "followers" object alongside the
            // full session.
            UiWidgets.SectionCard(
                "Overview",
                "${from} – ${to} · last sync ${sync}",
                null,
                null,
                p1.e_2.e(1794039073, OverviewContent(f, session, screen, navigator, actions, 0), scope),
                scope,
                24582,
                12,
            )
        }
            }
            7 -> {
        if ((flags and 0x11) == 16 && scope.z()) {
            scope.Q()
        } else {
            // Cases 7 and 8 differ only in the key read ("enabled" or "autoOn") and the
            // ToggleChangeAction variant (2 or 3).
            val on = JsonKt.getBoolean(session, "enabled")
            scope.X(-1224400529)
            val local = scope.h(screen) or scope.h(navigator) or scope.h(session)
            val anyChanged = local or scope.f(actions)
            var onChange = scope.K()
            if (anyChanged || onChange === h1.n_2.a) {
                val created = ToggleChangeAction(screen, navigator, session, actions, 2)
                scope.i0(created)
                onChange = created
            }
            scope.p(false)
            // Shows the stored boolean and the cached callback; the callback is rebuilt only when
            // a tracked input changes.
            androidx.compose.material3.a_2.a(
                on,
                onChange as (Boolean) -> Unit,
                null,
                false,
                null,
                scope,
                0,
                124,
            )
        }
            }
            8 -> {
        if ((flags and 0x11) == 16 && scope.z()) {
            scope.Q()
        } else {
            val on = JsonKt.getBoolean(session, "autoOn")
            scope.X(-1224400529)
            val local = scope.h(screen) or scope.h(navigator) or scope.h(session)
            val anyChanged = local or scope.f(actions)
            var onChange = scope.K()
            if (anyChanged || onChange === h1.n_2.a) {
                val created = ToggleChangeAction(screen, navigator, session, actions, 3)
                scope.i0(created)
                onChange = created
            }
            scope.p(false)
            androidx.compose.material3.a_2.a(
                on,
                onChange as (Boolean) -> Unit,
                null,
                false,
                null,
                scope,
                0,
                124,
            )
        }
            }
            else -> {
        if ((flags and 0x11) == 16 && scope.z()) {
            scope.Q()
        } else {
            // For example, video "Intro" with videos 3 gives "Intro + 2 more". When videos is 1 or
            // less, the title is just "Intro", and a missing "video" falls back to "Batch".
            val video0 = JsonKt.getString(session, "video") ?: "Batch"
            val more = JsonKt.getLong(session, "videos")
            val videoTitle = if (more > 1L) ("${video0} + ${(more - 1L)} more") else video0
            val tot = UiWidgets.formatCount(JsonKt.getElement(session, "total"))
            val pg = UiWidgets.formatCount(JsonKt.getElement(session, "pages"))
            val created = UiWidgets.formatDate(JsonKt.getElement(session, "created_at"))
            UiWidgets.ListRow(
                videoTitle,
                "$tot posts · $pg Pages · created $created",
                null,
                null,
                null,
                scope,
                0,
                28,
            )
            // All four status counts pass through formatCount, while "first_at" and "last_at"
            // below pass through formatDate.
            val pub = UiWidgets.formatCount(JsonKt.getElement(session, "published"))
            val pen = UiWidgets.formatCount(JsonKt.getElement(session, "pending"))
            val fail = UiWidgets.formatCount(JsonKt.getElement(session, "failed"))
            val canx = UiWidgets.formatCount(JsonKt.getElement(session, "cancelled"))
            UiWidgets.InfoText(
                ("Published $pub · Pending $pen · Failed $fail" +
                    " · Cancelled $canx"),
                0L,
                scope,
                0,
                2,
            )
            val first = UiWidgets.formatDate(JsonKt.getElement(session, "first_at"))
            val last = UiWidgets.formatDate(JsonKt.getElement(session, "last_at"))
            UiWidgets.InfoText(
                ("From $first to $last"),
                0L,
                scope,
                0,
                2,
            )
            // The retry button appears only when "failed" is above zero, read as a long, even
            // though the displayed count comes from formatCount.
            if (JsonKt.getLong(session, "failed") > 0L) {
                // The sending state is read on every pass and is not a tracked input. A change in
                // it alters only the enabled argument (!sending) and never rebuilds the cached
                // retry action.
                val sending = screen.isSending()
                scope.X(-1224400529)
                val local = scope.h(screen) or scope.h(navigator) or scope.h(session)
                val anyChanged = local or scope.f(actions)
                var retryAction = scope.K()
                if (anyChanged || retryAction === h1.n_2.a) {
                    val created = DashboardAction(screen, navigator, session, actions, 9)
                    scope.i0(created)
                    retryAction = created
                }
                scope.p(false)
                d1.g8_2.i(
                    retryAction as () -> Unit,
                    null,
                    !sending,
                    null,
                    null,
                    null,
                    BatchButtonContent.retryButton,
                    scope,
                    805306368,
                    506,
                )
            }
        }
            }
        }
        // Every case returns Unit, so callers get nothing back from any of the rendered blocks.
        return Unit
    }
}
