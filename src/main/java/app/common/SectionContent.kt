package app.common

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.nav.NavItem
import app.ui.composeWith

/**
 * A drawer group as app/ui6/UiActionLambda.kt kind 11 builds it (kind 9 of its R8 group): the
 * group's [title], then a row per entry (app/nav/NavRoutes.kt's navGroups), which hands its route
 * to [onSelect].
 */
class SectionContent(
    private val title: String,
    private val entries: List<*>,
    private val onSelect: (Any?) -> Any?,
    @Suppress("unused") private val kind: Int,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = composeWith(composer) {
        Text(title, style = MaterialTheme.typography.titleSmall, modifier = Modifier.padding(horizontal = 28.dp, vertical = 12.dp))
        for (entry in entries) {
            val item = entry as NavItem
            NavigationDrawerItem(
                label = { Text(item.label) },
                selected = false,
                onClick = { onSelect(item.route) },
                icon = { Icon(item.icon, contentDescription = null) },
                modifier = Modifier.padding(horizontal = 12.dp),
            )
        }
    }
}
