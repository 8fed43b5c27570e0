package pages

import androidx.compose.runtime.Composable
import app.gardevel.ui.rememberPageFlow
import app.screen.AppContainer
import app.screen.PostRepository

/** The removal of unreachable Pages (app/gardevel/ui/ComposeUtils.kt's rememberPageFlow); [onRemoved] runs once it is done. */
@Composable
fun rememberPageActions(container: AppContainer, onRemoved: () -> Unit): PostRepository = rememberPageFlow(container, onRemoved)
