package app.nav

import app.data.ActionGate
import app.data.SnackController
import app.screen.AppContainer

/**
 * ActionLauncher in the form NavListItemContent's key-and-label row (kind 1) builds it: a tap
 * selects the row's [key]. No file shows more of what this form does.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun ActionLauncher(
    model: SnackController, selectedId: androidx.compose.runtime.MutableState<*>, container: AppContainer, key: String, actions: ActionGate,
): () -> Unit = { (selectedId as androidx.compose.runtime.MutableState<Any?>).value = key }
