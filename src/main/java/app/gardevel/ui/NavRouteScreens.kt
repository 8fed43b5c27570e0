package app.gardevel.ui

import androidx.compose.runtime.Composer
import app.screen.AppContainer
import app.ui.composeWith

/** The Pages list as app/nav/NavRouteContent2.kt index 3 calls it: [PagesList]; a Page's ref goes to [open]. */
@Suppress("UNCHECKED_CAST")
fun ScheduleScreen(container: AppContainer, open: Function1<*, *>, composer: Composer, changed: Int) =
    composeWith(composer) { PagesList(container) { ref -> (open as (Any?) -> Any?).invoke(ref) } }
