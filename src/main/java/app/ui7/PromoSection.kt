/*
 * Draws promotion UI from two JSON objects, data and offer, chosen by kind. Kind 0 shows one info
 * banner. Every other kind shows a connection status chip and, when offer holds one, a coverage
 * chip.
 */
package app.ui7

import app.gardevel.ui.ScheduleScreens
import app.data.UiWidgets
import app.json.number
import app.json.obj
import app.json.string
import h1.t_2
import rf.f_2
import rg.w_2

class PromoSection(
    private val data: w_2,
    private val offer: w_2,
    private val kind: Int,
) : f_2 {
    override fun b(scope: Any?, composer: Any?, changed: Any?): Any? {
        when (this.kind) {
            0 -> kotlin.run {
                val c = composer as t_2
                val promo = data.obj("promo")
                // The message falls back in order: composed promo text if "promo" exists, then the
                // offer label, then "Launch offer". If a promo exists but lacks "label", the text
                // starts with " · ".
                val msg = promo?.let { p ->
                    "${p.string("label").orEmpty()} · ${
                        UiWidgets.formatCount(
                            p.number(
                                "published"
                            )
                        )
                    } free posts published · ${
                        UiWidgets.formatCount(
                            p.number("scheduled")
                        )
                    } scheduled free"
                } ?: offer.string("label") ?: "Launch offer"
                UiWidgets.infoBanner(msg, c, 0)
            }

            else -> kotlin.run {
                val c = composer as t_2
                run {
                    // The connection status chip is always drawn, and its label is derived from
                    // data.
                    val arg = ScheduleScreens.connectionStatusLabel(data)
                    UiWidgets.statusChip(arg, null, c, 0, 0x00000002)
                }
                // The coverage chip appears only when offer.coverage has a label; a missing
                // "state" is passed as an empty string.
                val coverageLabel = offer.obj("coverage")?.string("label")
                if (coverageLabel != null) {
                    UiWidgets.statusChip(
                        coverageLabel,
                        offer.obj("coverage")?.string("state").orEmpty(),
                        c,
                        0,
                        0
                    )
                }
            }
        }
        return Unit
    }
}
