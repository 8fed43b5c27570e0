package app.nav

import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import app.ui.composeWith

/** The two-factor code field's label (kind 5): a recovery code or the authenticator's code, by [recovery]. */
@Suppress("UNUSED_PARAMETER")
class FieldLabel(private val recovery: MutableState<*>, kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        composeWith(composer) { Text(if (recovery.value as Boolean) "Recovery code" else "6-digit code") }
        return Unit
    }
}
