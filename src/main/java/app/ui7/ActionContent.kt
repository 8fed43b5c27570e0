package app.ui7

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.composeWith

/** The drawer's close row after its groups, as app/ui6/UiActionLambda.kt kind 11 builds it (kind 1 of its group). */
class ActionContent(private val onClose: () -> Any?, @Suppress("unused") private val kind: Int) :
    Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = composeWith(composer) {
        NavigationDrawerItem(
            label = { Text("Close") },
            selected = false,
            onClick = { onClose() },
            modifier = Modifier.padding(horizontal = 12.dp),
        )
    }
}
