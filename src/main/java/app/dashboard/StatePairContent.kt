package app.dashboard

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.MutableState
import app.ui.composeWith

/**
 * Content over a pair of states; its one built caller is ComposerItemContent case 3
 * ([kind] 12): the text field's trailing icon, which empties the field and the query that follows it
 * (FieldUpdater 2).
 */
class StatePairContent(private val kind: Int, private val text: MutableState<*>, private val other: MutableState<*>) :
    Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        composeWith(composer) {
            if (!(text.value as String?).isNullOrEmpty()) {
                IconButton(onClick = {
                    (text as MutableState<Any?>).value = ""
                    (other as MutableState<Any?>).value = ""
                }) { Icon(Icons.Filled.Clear, "Clear") }
            }
        }
        return Unit
    }
}
