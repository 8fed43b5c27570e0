package app.ui7

import app.json.JsonKt

/** The batch summary that StatsItemsBlock mode 1 draws in each batch's card: DashboardContent kind 9. */
typealias ItemCardContent = DashboardContent

/**
 * The niche group card's body that StatsItemsBlock mode 0 draws (group, its stats, snack,
 * container, gate): OverviewContent kind 1, the lambda group of that shape.
 */
typealias StatsCardContent = OverviewContent

/**
 * A StatsItemsBlock card's tap: hands the entry's id to [action], the route's opener (the shell's
 * ActionHandler kind 1 opens niche/{id} for a group, kind 0 batch/{id} for a batch). Kind 2 is a
 * group's card, 6 a batch's; both open their entry.
 */
class ItemClick(private val kind: Int, private val action: Function1<*, *>, private val item: rg.w_2) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (action as (Any?) -> Any?).invoke(JsonKt.getString(item, "id") ?: "")
    }
}
