package app.saveable

import app.data.SnackController

/** SnackController.sendOnce(text, call, callback) under the shrunk name ActionLambda calls. */
internal fun SnackController.b(text: String?, call: Any, onDone: Any) = sendOnce(text, call, onDone)
