package app.dialog

import kotlinx.coroutines.CoroutineScope

/**
 * d1.a7_2's suspend lambda group under the name app/auth3/ConditionalLaunch.java gives it, as a
 * launch block: kind 2 opens the drawer of [state], 3 (ConditionalLaunch's) and 4 close it.
 */
class DialogTask(private val state: DialogState, @Suppress("UNUSED_PARAMETER") completion: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 2) state.drawer.open() else state.drawer.close()
    }
}
