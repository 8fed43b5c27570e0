package app.compose

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import app.ui.composeWith
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/** Compose runtime's state and effect calls for decompiled composables, which hand over their composer. */
object ComposeStates {
    /** mutableStateOf([value]) as decompiled code holds it. */
    @JvmStatic
    fun <T> mutableStateOf(value: T): MutableState<T> = MutableState(androidx.compose.runtime.mutableStateOf(value))

    /** [flow].collectAsState() in [composer]. */
    @JvmStatic
    fun <T> collectAsState(flow: StateFlow<T>, composer: Composer): State<T> {
        var state: State<T>? = null
        composeWith(composer) { state = flow.collectAsState() }
        return state!!
    }

    /** LaunchedEffect([key]) running [block], a suspend lambda on the effect's CoroutineScope. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launchedEffect(composer: Composer, key: Any?, block: Function2<*, *, *>) {
        composeWith(composer) { LaunchedEffect(key, block = block as suspend CoroutineScope.() -> Unit) }
    }
}
