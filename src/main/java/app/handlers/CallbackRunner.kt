package app.handlers

import app.nav.legalPath

/**
 * A button's click handing a route to [callback], as app/ui7/SharingScreens.kt builds it; [kind] 8,
 * the only one built, is the privacy card's "Privacy policy": the privacy page as a legal route
 * (as the Legal card's links open it).
 */
class CallbackRunner(private val kind: Int, private val callback: Function1<*, *>) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            8 -> (callback as (Any?) -> Any?)(legalPath("/privacy"))
        }
    }
}
