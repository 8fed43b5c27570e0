package screens

import app.data.SnackController

/** Runs one API call through a screen's snackbar controller, as ActionRunner calls it. */
object TaskRunner {
    /** [SnackController.launch]: runs [call]; [message] shows on success and [onSuccess] gets the reply's data. */
    fun launch(snack: SnackController, message: String?, call: Any, onSuccess: Any) = snack.launch(message, call, onSuccess)
}
