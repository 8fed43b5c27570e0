/*
 * Builds an amount text whose sign comes from the entry's "type" field and the amount's own sign,
 * then formats the absolute value with UiWidgets.formatCount.
 */
package app.ui7

import app.data.UiWidgets
import app.json.jsonString

// Amount with its sign: "+" for positive credit-like entries, "−" for other
// positive entries, no sign otherwise.
class SignedAmountRow(
    val amount: Long,
    val settings: rg.w_2
) : Function3<Any?, Any?, Any?, Unit> {

    override fun invoke(receiver: Any?, composerArg: Any?, flags: Any?) {
        val composer = composerArg as h1.t_2
        val changed = (flags as Number).toInt()
        if ((changed and 0x11) == 16 && composer.z()) {
            composer.Q()
            return
        }
        val l1 = amount
        var sign = ""
        // A missing type counts as not in the set. A positive 250 shows "+" with type credit and
        // "−" with debit or no type. An amount of -40 or 0 gets no sign and shows formatCount(40)
        // or formatCount(0).
        if (l1 > 0L && setOf("credit", "adjust_add", "release").contains(jsonString(settings, "type") ?: "")) {
            sign = "+"
        } else if (l1 > 0L) {
            sign = "−"
        }
        k2.c_2.h(
            sign + UiWidgets.formatCount(Math.abs(l1)),
            null,
            0L,
            0L,
            h3.k.m,
            null,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            composer,
            196608,
            0,
            131038
        )
    }

}
