package app.nav

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The side menu of the signed-in shell: each group's label over its items. The item whose route is
 * [selected] is highlighted; a tap hands the item's route to [onNavigate].
 */
@Composable
fun AppDrawer(groups: List<Pair<String, List<NavItem>>>, selected: String?, onNavigate: (String) -> Unit) {
    ModalDrawerSheet { DrawerGroups(groups, selected, onNavigate) }
}

/** The side menu's list inside its sheet: each group's label over its items, as [AppDrawer] shows them. */
@Composable
fun DrawerGroups(groups: List<Pair<String, List<NavItem>>>, selected: String?, onNavigate: (String) -> Unit) {
    LazyColumn {
        groups.forEach { (group, entries) ->
            item {
                Text(
                    group,
                    style = MaterialTheme.typography.titleSmall,
                    modifier = Modifier.padding(horizontal = 28.dp, vertical = 12.dp),
                )
            }
            items(entries) { entry ->
                NavigationDrawerItem(
                    label = { Text(entry.label) },
                    selected = entry.route == selected,
                    onClick = { onNavigate(entry.route) },
                    icon = { Icon(entry.icon, contentDescription = null) },
                    modifier = Modifier.padding(horizontal = 12.dp),
                )
            }
        }
    }
}
