package app.nav

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.AccountCircle
import androidx.compose.material.icons.outlined.Notifications
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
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

/**
 * The top bar of the signed-in shell: the menu button (the first commit's icon,
 * ComposableSingletons.lambda12), the screen's title (under its tab's label on
 * a pushed screen; a tap goes to the dashboard), notifications with the unread badge, and the
 * account button while signed in.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PbTopBar(
    groupTitle: String?,
    title: String,
    loggedIn: Boolean,
    unread: Long,
    onMenu: () -> Unit,
    onTitleTap: () -> Unit,
    onNotifications: () -> Unit,
    onAccount: () -> Unit,
) {
    val count = remember { mutableLongStateOf(0L) }
    count.longValue = unread
    app.ui.TopAppBarDefault(
        title = {
            Column(Modifier.clickable(onClick = onTitleTap)) {
                val group = mainNavItems.firstOrNull { it.route == groupTitle }?.label
                if (group != null && group != title) {
                    Text(group, style = MaterialTheme.typography.labelSmall)
                }
                Text(title)
            }
        },
        navigationIcon = {
            IconButton(onClick = onMenu) { ComposableSingletons.lambda12.invoke(currentComposer, 0) }
        },
        actions = {
            IconButton(onClick = onNotifications) {
                BadgedBox(badge = { NavBadgeContent(2, count) }) {
                    Icon(Icons.Outlined.Notifications, contentDescription = "Notifications")
                }
            }
            if (loggedIn) {
                IconButton(onClick = onAccount) { Icon(Icons.Outlined.AccountCircle, contentDescription = "Account") }
            }
        },
    )
}
