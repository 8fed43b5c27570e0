package app.nav

import androidx.compose.runtime.MutableState
import app.data.SnackController
import app.json.errorMessage
import app.screen.AppContainer
import kotlinx.coroutines.launch
import me.ApiSuccess

/** The Updates card's "Check for updates": runs [checkForUpdates] on [scope]. */
@Suppress("UNCHECKED_CAST")
class UpdateCheck(
    private val scope: cg.b0_2,
    private val checking: h1.c1_2<*>,
    private val model: AppContainer,
    private val busy: SnackController,
    private val upToDate: h1.c1_2<*>,
) : () -> Unit {
    override fun invoke() {
        scope.launch { checkForUpdates(checking as MutableState<Boolean>, model, busy, upToDate as MutableState<Boolean>) }
    }
}

/**
 * Asks api/app/version for the latest release (a forced check, so a newer one is offered in the
 * update prompt); [checking] is set meanwhile. Once it answers, [upToDate] is set and the Updates
 * card tells whether this build is the latest; a failure shows in the snackbar.
 */
suspend fun checkForUpdates(checking: MutableState<Boolean>, model: AppContainer, busy: SnackController, upToDate: MutableState<Boolean>) {
    checking.value = true
    val result = try {
        model.uploadWorker.checkForUpdate(true)
    } finally {
        checking.value = false
    }
    if (result is ApiSuccess) upToDate.value = true else busy.showSnack(result.errorMessage() ?: "Could not check for updates.")
}
