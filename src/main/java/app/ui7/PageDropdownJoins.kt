package app.ui7

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import app.json.string
import app.screen.AppContainer
import kotlinx.serialization.json.JsonObject

/* The parts PageDropdownContent.kt calls, under the names it calls them by. */

/** The drop-down's labels: AppTextStyles' "For Page" and "General library (any Page)". */
object PageDropdownSingletons {
    val fieldLabel: @Composable () -> Unit = { AppTextStyles.forPageLabel.invoke(currentComposer, 0) }
    val resetOptionText: @Composable () -> Unit = { AppTextStyles.generalLibraryLabel.invoke(currentComposer, 0) }
}

/** Kind 27: the menu is dismissed. */
class ExpandedChange(private val expanded: MutableState<Boolean>, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Unit {
    override fun invoke() {
        expanded.value = false
    }
}

/** Kind 2: a Page's entry in the menu, its name. */
@Suppress("UNUSED_PARAMETER")
fun PageNameText(item: JsonObject, kind: Int): @Composable () -> Unit = { Text(item.string("name") ?: "") }

/** A Page's entry icon: AvatarContent of that [variant] (11, the Page's avatar at 28 dp). */
fun PageItemIcon(variant: Int, host: AppContainer, item: JsonObject): @Composable () -> Unit = {
    AvatarContent(variant, host, item).invoke(h1.t_2.wrap(currentComposer), 0)
}
