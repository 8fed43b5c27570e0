package ye

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import app.ui.composeWith
import json.booleanOrFalse

/**
 * A lazy-list footer lambda (CapturingFunction2 kind 7, [kind]
 * 2): while [data] has more, a button that moves [page] on by one.
 */
class h1_2(private val data: rg.w_2, private val page: h1.h1_2, private val kind: Int) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) = composeWith(composer) {
        if (data.booleanOrFalse("hasMore")) TextButton({ page.h(page.f() + 1) }) { Text("More") }
    }
}
