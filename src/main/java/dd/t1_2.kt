package dd

import androidx.emoji2.text.EmojiCompat
import androidx.glance.action.ActionParameters
import androidx.glance.action.MutableActionParameters
import androidx.glance.action.mutableActionParametersOf
import kotlinx.coroutines.channels.awaitClose
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * R8 merged three classes under this name: emoji2's MetadataRepoLoaderCallback ([F] is onFailed;
 * messaging g_2 kind 1), kotlinx.coroutines' ProduceKt ([i] is awaitClose; o0_2 case 28) and
 * Glance's ActionParametersKt ([E] is mutableActionParametersOf(); app/tasks/SuspendTask.kt kind 23).
 */
class t1_2(val callback: EmojiCompat.MetadataRepoLoaderCallback) {
    fun F(throwable: Throwable?) = callback.onFailed(throwable)

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun i(scope: eg.p_2, block: Any, continuation: gf.c_2): Any? =
            suspend { scope.awaitClose(block as () -> Unit) }.startCoroutineUninterceptedOrReturn(continuation)

        /** PreferencesKeys.stringSetKey(name) (CaptureLambda 4) */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun V(name: String) = c5.e_2(androidx.datastore.preferences.core.stringSetPreferencesKey(name) as androidx.datastore.preferences.core.Preferences.Key<Any?>)

        @JvmStatic
        fun E() = MutableParams(mutableActionParametersOf())

        /** mutableActionParametersOf(pairs) (the home-screen widget, app/dashboard/ContentScreen.kt) */
        @JvmStatic
        fun E(vararg pairs: ActionParameters.Pair<*>) = MutableParams(mutableActionParametersOf(*pairs))
    }
}

/** Glance's MutableActionParameters; [a] is its private map, whose get, put and remove are its get, set and remove. */
class MutableParams(val parameters: MutableActionParameters) {
    val a get() = this
    fun <T : Any> get(key: ActionParameters.Key<T>): T? = parameters[key]
    fun <T : Any> put(key: ActionParameters.Key<T>, value: T): T? = parameters.set(key, value)
    fun <T : Any> remove(key: ActionParameters.Key<T>): T? = parameters.remove(key)
}
