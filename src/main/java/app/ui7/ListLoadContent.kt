/*
 * Fills a list scope from one JSON object, with kind choosing the shape. Kind 0 adds a single
 * DashboardContent entry, kind 1 hands the "groups" array to a StatsItemsBlock, and any higher
 * kind hands over the "batches" array instead. The same callback, snack controller, container and
 * gate flow into every child.
 */
package app.ui7

import app.dashboard.DashboardContent
import ch.arr
import app.screen.AppContainer
import app.data.ActionGate
import app.data.SnackController

/** LoadList content: one item for the loaded object, or one item per group or batch. */
class ListLoadContent(private val stateB: (Any?) -> Unit, private val data: SnackController,
                      private val straightButton: AppContainer, private val stateC: ActionGate,
                      private val kind: Int) : Function2<Any?, Any?, Any?> {

    /**
     * Only kind 0 has a named constructor, so kinds 1 and above need the primary one.
     */
    constructor(data: SnackController, straightButton: AppContainer,
                stateB: (Any?) -> Unit, stateC: ActionGate) : this(stateB, data, straightButton, stateC, 0)

    override fun invoke(scopeArg: Any?, json: Any?): Any? {
        val scope = scopeArg as f0.i_2
        when (kind) {
            0 -> {
                val dashboard = json as rg.w_2
                f0.i_2.n(scope, p1.d_2(-888655889,
                    DashboardContent(dashboard, data, straightButton, stateB, stateC, 2), true))
            }
            1 -> {
                val list = (json as rg.w_2).arr("groups")
                val every = list.size
                // The array size is the count given to o: four groups give 4, and an empty array
                // gives 0.
                f0.i_2.o(scope, every, p1.d_2(195522592,
                    StatsItemsBlock(list, stateB, data, straightButton, stateC, 0), true))
            }
            else -> {
                val list = (json as rg.w_2).arr("batches")
                val every = list.size
                f0.i_2.o(scope, every, p1.d_2(841531875,
                    StatsItemsBlock(list, stateB, data, straightButton, stateC, 1), true))
            }
        }
        return Unit
    }
}
