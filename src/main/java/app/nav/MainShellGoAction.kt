package app.nav

import androidx.compose.material3.DrawerState
import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope

/**
 * Wraps closeDrawerAndNavigate as a (String) -> Unit so it can be remembered and passed as a navigation callback.
 */
class _MainShellGoAction_(
    private val scope: CoroutineScope,
    private val navController: NavHostController,
    private val drawerState: DrawerState
) : Function1<String, Unit> {
    override fun invoke(route: String) {
        closeDrawerAndNavigate(scope, navController, drawerState, route)
    }
}
