package androidx.lifecycle

import androidx.compose.runtime.MutableState
import app.screen.AppContainer
import app.ui.ScreenModel
import kotlin.coroutines.Continuation

/**
 * [l0_2] kind 21 as app/nav/compose/NavStackCleanup.kt kind 1 builds it (container, model, the
 * loading flag, the result state): a screen's first load. What it loads, and from where, no file
 * shows, so it throws when run; nothing builds NavStackCleanup.
 */
fun l0_2(
    container: AppContainer, model: ScreenModel, loading: MutableState<*>, result: MutableState<*>,
    completion: Continuation<Any?>?, kind: Int,
): l0_2 = object : l0_2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        error("l0_2 kind $kind (a screen's first load) is in no file")
}
