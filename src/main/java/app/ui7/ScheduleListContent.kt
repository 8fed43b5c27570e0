/*
 * Reads a JSON input and, by mode, hands list content to the scope. Mode 0 passes the size of the
 * "tickets" array to f0.i_2.o with a ListItemsContent over that array. Mode 1 passes one
 * TotalsBlock, built from the "totals" object and the whole input, to f0.i_2.n. The mode is fixed
 * at construction.
 */
package app.ui7

import app.data.ActionGate
import app.data.SnackController
import app.json.jsonArray
import app.json.jsonObject
import app.lists.ListItemsContent
import app.screen.AppContainer

// Fills a LoadList: mode 0 adds one item per entry of "tickets",
// mode 1 adds a single item showing the "totals" object.
class ScheduleListContent private constructor(
    val service: SnackController,
    val settings: AppContainer,
    val resources: h1.c1_2<*>,
    val session: ActionGate,
    val mode: Int
) : Function2<f0.i_2, rg.w_2, Unit> {

    /**
     * The two public constructors take the same arguments with resources and session swapped.
     * Argument order alone chooses mode 0 here and mode 1 below.
     */
    constructor(
        service: SnackController,
        settings: AppContainer,
        resources: h1.c1_2<*>,
        session: ActionGate
    ) : this(service, settings, resources, session, 0)

    constructor(
        service: SnackController,
        settings: AppContainer,
        session: ActionGate,
        resources: h1.c1_2<*>
    ) : this(service, settings, resources, session, 1)

    override fun invoke(scope: f0.i_2, input: rg.w_2) {
        when (mode) {
            0 -> {
                val list = jsonArray(input, "tickets")
                val size = list.size
                val content = ListItemsContent(list, service, settings, resources, session, 2)
                f0.i_2.o(scope, size, p1.d_2(-887509449, content, true))
            }
            else -> {
                val totals = jsonObject(input, "totals")
                val content = TotalsBlock(totals, input, service, settings, session, resources, 1)
                f0.i_2.n(scope, p1.d_2(1385981270, content, true))
            }
        }
    }

}
