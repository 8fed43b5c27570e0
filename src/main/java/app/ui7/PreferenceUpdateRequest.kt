package app.ui7

import app.screen.AppContainer
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Sends one on/off setting to the server; the variant picks the endpoint. */
class PreferenceUpdateRequest(
    val viewModel: AppContainer,
    val key: String,
    val on: Boolean,
    val variant: Int,
) : (Continuation<Any?>) -> Any? {

    /** As R8 built it, with the coroutine's completion (always null here) before the variant. */
    constructor(viewModel: AppContainer, key: String, on: Boolean, @Suppress("UNUSED_PARAMETER") completion: Any?, variant: Int) :
        this(viewModel, key, on, variant)

    override fun invoke(completion: Continuation<Any?>): Any? {
        val block: suspend () -> Any? = { send() }
        // Returns the coroutine-suspended marker if send suspends, otherwise its result directly.
        return block.startCoroutineUninterceptedOrReturn(completion)
    }

    /**
     * key is the setting name for variants 0 and 1, the id for 2 and the page ref for 3 and up;
     * every variant above 3 sets autoSchedule.
     */
    private suspend fun send(): Any? = when (variant) {
        0 -> viewModel.apiCaller.requestWithParams("api/me/push-prefs", key to on)
        1 -> viewModel.apiCaller.requestWithParams("api/me/notify-prefs", key to on)
        2 -> viewModel.apiCaller.requestWithParams("api/niche/toggle", "id" to key, "on" to on)
        3 -> viewModel.apiCaller.requestWithParams("api/pages/import-settings", "ref" to key, "autoImport" to on)
        else -> viewModel.apiCaller.requestWithParams("api/pages/import-settings", "ref" to key, "autoSchedule" to on)
    }
}
