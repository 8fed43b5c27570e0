package app.nav

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import app.data.SnackController
import app.screen.AppContainer

/* The names app/nav/ConnectedPagesContent.kt calls in app.nav. */

/** The container whose connection status the shell's banner shows (widgets.StatusBanner). */
val AppContainer.status: AppContainer get() = this

/** The shell's NavHost: AppNavHost, going by [go]; [onFlag] is its sign-out. */
@Composable
fun ShellNavHost(
    container: AppContainer,
    navController: NavHostController,
    go: (String) -> Unit,
    onFlag: () -> Any?,
    @Suppress("UNUSED_PARAMETER") onCount: (Long) -> Unit,
) = AppNavHost(container, navController, go, { onFlag() }, {})

/**
 * Save of the queue alert level (api/pages/low-queue; empty is the account default), then [onSaved];
 * anything but a whole number of 0 or more is refused here.
 */
fun SaveAlertLevelAction(
    snack: SnackController,
    container: AppContainer,
    pageId: String,
    level: MutableState<String>,
    onSaved: () -> Unit,
): () -> Unit = {
    val text = level.value.trim()
    if (text.isNotEmpty() && (text.toLongOrNull() ?: -1L) < 0L) snack.show("Enter a whole number of 0 or more, or leave it empty.")
    else snack.sendOnce("Saved", {
        container.apiCaller.requestWithParams("api/pages/low-queue", "ref" to pageId, "threshold" to text.toLongOrNull())
    }) { onSaved() }
}
