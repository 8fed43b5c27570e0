package listitems

import androidx.compose.runtime.MutableState
import app.data.ActionGate
import app.data.SnackController
import app.screen.AppContainer

/**
 * The list rows' content group (app.nav.compose.NavListItemContent, its kind 1) as
 * app/compose/ComposeLambda.kt kind 5 builds it; the selected state is taken as an h1.c1_2.
 */
@Suppress("FunctionName")
fun NavListItemContent(items: List<*>, owner: SnackController, container: AppContainer, actions: ActionGate, selected: MutableState<Any?>) =
    app.nav.compose.NavListItemContent(items, owner, container, actions, selected as? h1.c1_2<Any?> ?: h1.c1_2(selected))
