/*
 * Builds one lazy-list row for the element of items at the given index: a clickable
 * sectionContainer whose click runs onAction with that element. Mode 0 fills the card with
 * StatsCardContent and also passes the element's "stats" object; any other mode uses
 * ItemCardContent. The click lambda is cached in the composer and rebuilt when onAction or the
 * element changes.
 */
package app.ui7

import androidx.compose.foundation.lazy.LazyItemScope
import app.data.ActionGate
import app.data.SnackController
import app.data.UiWidgets
import app.json.jsonObject
import app.screen.AppContainer

// Lazy-list item content: one clickable card per entry of items; mode 0 also
// hands the entry's "stats" object to the card.
class StatsItemsBlock(
    val items: ArrayList<*>,
    val onAction: (rg.w_2) -> Unit,
    val service: SnackController,
    val formatter: AppContainer,
    val session: ActionGate,
    val mode: Int
) : Function4<LazyItemScope, Int, h1.t_2, Int, Unit> {

    override fun invoke(scope: LazyItemScope, intRef: Int, composer: h1.t_2, changedDelta: Int) {
        var changed = changedDelta
        when (mode) {
            0 -> {
                // When bits 0x30 of the incoming flags are clear, bit 32 or bit 16 is set from
                // composer.d(index), so the index always feeds into the check below.
                if ((changed and 0x30) == 0) {
                    changed = changed or if (composer.d(intRef)) 32 else 16
                }
                // 0x91 keeps bits 0, 4 and 7, and matching 144 needs bits 7 and 4 set with bit 0
                // clear. For changedDelta 0x80, composer.d returning false gives 0x90, which
                // matches and may call Q(); returning true gives 0xA0, which builds the row.
                if ((changed and 0x91) == 144 && composer.z()) {
                    composer.Q()
                    return
                }
                // The cast expects every element of items to be an rg.w_2 and the index to lie
                // inside the list.
                val dataObject = items[intRef] as rg.w_2
                val stats = jsonObject(dataObject, "stats")
                composer.X(-1633490746)
                val action = onAction
                val invalid = composer.f(action) or composer.h(dataObject)
                var onClick = composer.K()
                if (invalid || onClick === h1.n_2.a) {
                    onClick = ItemClick(2, action, dataObject)
                    composer.i0(onClick)
                }
                val click = onClick as Function0<Unit>
                composer.p(false)
                UiWidgets.sectionContainer(
                    null,
                    null,
                    null,
                    click,
                    p1.e_2.e(740046710, StatsCardContent(dataObject, stats, service, formatter, session, 1), composer),
                    composer,
                    24576,
                    7
                )
            }
            else -> {
                if ((changed and 0x30) == 0) {
                    changed = changed or if (composer.d(intRef)) 32 else 16
                }
                if ((changed and 0x91) == 144 && composer.z()) {
                    composer.Q()
                    return
                }
                val dataObject = items[intRef] as rg.w_2
                composer.X(-1633490746)
                val action = onAction
                val invalid = composer.f(action) or composer.h(dataObject)
                var onClick = composer.K()
                if (invalid || onClick === h1.n_2.a) {
                    onClick = ItemClick(6, action, dataObject)
                    composer.i0(onClick)
                }
                val click = onClick as Function0<Unit>
                composer.p(false)
                UiWidgets.sectionContainer(
                    null,
                    null,
                    null,
                    click,
                    p1.e_2.e(-1612459207, ItemCardContent(formatter, dataObject, session, service, 9), composer),
                    composer,
                    24576,
                    7
                )
            }
        }
    }

}
