/*
 * Adds the rows of one section to a lazy list scope. Each constructor fixes kind (2, 0 or 1), and
 * the untyped fields hold different types for each kind. invoke casts them back and wraps each row
 * object in p1.d_2 with a fixed number. It then passes the result to f0.i_2.n, or to f0.i_2.o
 * together with a count.
 */
package app.ui7

import android.content.Context
import ch.objectList
import app.screen.AppContainer
import app.compose.ActionRowItem
import app.data.ActionGate
import app.data.SnackController
import app.auth3.StateItem

/**
 * Fills a lazy list for one of three sections; [kind] selects which one and how the stored values are read.
 */
class SectionLoader : (Any?, Any?) -> Any? {
    /**
     * Set only by the constructors and never changed, so the casts in invoke always match what was
     * stored.
     */
    val kind: Int
    val ctx: AppContainer
    /**
     * Holds a String? key for kind 2 and a SnackController for kinds 0 and 1.
     */
    val host: Any?
    val onResult: Function1<*, *>
    /**
     * Holds an r1.q_2 for kind 2, a Function1 for kind 0 and an h1.c1_2 for kind 1.
     */
    val first: Any
    val second: Any
    /**
     * Holds an ActionGate for kinds 0 and 1, and an h1.c1_2 for kind 2.
     */
    val session: Any
    val third: Any
    /**
     * Holds an h1.h1_2 for kind 0 and an h1.c1_2 otherwise. Kind 0 reads it through f(), kind 1
     * hands it to RuleItemContent and kind 2 hands it to DetailsItem.
     */
    val pageCount: Any

    constructor(
        ctx: AppContainer,
        host: String?,
        onResult: Function1<*, *>,
        first: r1.q_2<*>,
        second: h1.c1_2<*>,
        session: h1.c1_2<*>,
        third: h1.c1_2<*>,
        pageCount: h1.c1_2<*>,
    ) {
        kind = 2
        this.ctx = ctx
        this.host = host
        this.onResult = onResult
        this.first = first
        this.second = second
        this.session = session
        this.third = third
        this.pageCount = pageCount
    }

    constructor(
        host: SnackController,
        ctx: AppContainer,
        onResult: Function1<*, *>,
        session: ActionGate,
        first: Function1<*, *>,
        second: Function1<*, *>,
        third: Context,
        pageCount: h1.h1_2,
    ) {
        kind = 0
        this.host = host
        this.ctx = ctx
        this.onResult = onResult
        this.session = session
        this.first = first
        this.second = second
        this.third = third
        this.pageCount = pageCount
    }

    /**
     * Same types as the kind-0 constructor except for session, onResult and the last four, which
     * are all h1.c1_2.
     */
    constructor(
        host: SnackController,
        ctx: AppContainer,
        session: ActionGate,
        onResult: Function1<*, *>,
        first: h1.c1_2<*>,
        second: h1.c1_2<*>,
        third: h1.c1_2<*>,
        pageCount: h1.c1_2<*>,
    ) {
        kind = 1
        this.host = host
        this.ctx = ctx
        this.session = session
        this.onResult = onResult
        this.first = first
        this.second = second
        this.third = third
        this.pageCount = pageCount
    }

    override fun invoke(scopeArg: Any?, valueArg: Any?): Any? {
        when (kind) {
            0 -> {
                val host = this.host as SnackController
                val session = this.session as ActionGate
                val first = this.first as Function1<*, *>
                val second = this.second as Function1<*, *>
                val third = this.third as Context
                val pageCount = this.pageCount as h1.h1_2
                val listScope = scopeArg as f0.i_2
                val data = valueArg as rg.w_2
                val items = objectList(data, "items")
                val size = items.size
                // The same row object is used for every index in the count passed to f0.i_2.o.
                val row = SectionItemContent(items, host, ctx, onResult, session, first, second, third)
                f0.i_2.o(listScope, size, p1.d_2(154029029, row, true))
                // A trailing item is added while the list fills the requested count and that count is under 50.
                if (items.size >= pageCount.f() && pageCount.f() < 50) {
                    // With pageCount.f() at 20, a list of 20 items adds this item, 15 items do
                    // not, and with f() at 50 it is never added.
                    val more = LoadMoreItem(pageCount, 0)
                    f0.i_2.n(listScope, p1.d_2(-2138468205, more, true))
                }
                return Unit
            }
            1 -> {
                val host = this.host as SnackController
                val session = this.session as ActionGate
                val first = this.first as h1.c1_2<*>
                val second = this.second as h1.c1_2<*>
                val third = this.third as h1.c1_2<*>
                val listScope = scopeArg as f0.i_2
                // valueArg must be a Pair of two rg.w_2 values; the first is the summary and the
                // second holds the rules.
                val pair = valueArg as Pair<*, *>
                val summary = pair.first as rg.w_2
                val rulesData = pair.second as rg.w_2
                // The header takes first and second, while third and pageCount go only to
                // RuleItemContent.
                val header = HeaderItem(summary, host, ctx, session, onResult, first, second, 1)
                f0.i_2.n(listScope, p1.d_2(-749718030, header, true))
                val summaryItem = SummaryItem(1, ctx, summary)
                f0.i_2.n(listScope, p1.d_2(733111259, summaryItem, true))
                val rules = objectList(rulesData, "rules")
                val rulesHeader = ListHeaderItem(3, rules)
                f0.i_2.n(listScope, p1.d_2(340112314, rulesHeader, true))
                if (rules.isEmpty()) {
                    // For an empty rules list, the placeholder is added and f0.i_2.o then receives
                    // a count of 0.
                    f0.i_2.n(listScope, SectionSingletons.emptyRules)
                }
                val size = rules.size
                val rule = RuleItemContent(rules, host, ctx, session, third, pageCount)
                f0.i_2.o(listScope, size, p1.d_2(-1048463223, rule, true))
            }
            else -> {
                // For kind 2 the host field carries the key String, which may be null.
                val key = this.host as String?
                val files = this.first as r1.q_2<*>
                val second = this.second as h1.c1_2<*>
                val session = this.session as h1.c1_2<*>
                val third = this.third as h1.c1_2<*>
                val listScope = scopeArg as f0.i_2
                val data = valueArg as rg.w_2
                val actions = ActionRowItem(ctx, key, onResult, files, 6)
                f0.i_2.n(listScope, p1.d_2(724557679, actions, true))
                val toggle = StateToggleItem(second, session, 3)
                f0.i_2.n(listScope, p1.d_2(1548686822, toggle, true))
                val stateItem = StateItem(third, 17)
                f0.i_2.n(listScope, p1.d_2(-274500441, stateItem, true))
                // DetailsItem receives the raw data, the files state and pageCount, here an
                // h1.c1_2.
                val details = DetailsItem(data, files, pageCount)
                f0.i_2.n(listScope, p1.d_2(-2097687704, details, true))
            }
        }
        // Kinds 1 and 2 return here, and kind 0 has already returned Unit after its own rows.
        return Unit
    }
}
