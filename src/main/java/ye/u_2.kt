package ye

import app.ui.composeWith
import json.stringOrNull
import ui.HintText

/**
 * A lazy-list header lambda (CapturingFunction2 kind 7, [kind]
 * 27): the list's title, when [data] has one.
 */
class u_2(private val data: rg.w_2, private val kind: Int) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) = composeWith(composer) {
        data.stringOrNull("title")?.let { HintText(it) }
    }
}
