/*
 * Base for back-press handlers: subclasses implement handleBackPressed and may override the
 * started, progressed and cancelled hooks, which do nothing by default; cancelAllCallbacks cancels
 * every stored Cancellable.
 */
package app.window

import java.util.concurrent.CopyOnWriteArrayList

abstract class BackCallback(var enabled: Boolean) {
    abstract fun handleBackPressed()
    var enabledCallback: kotlin.jvm.internal.j_2? = null
    val cancellables: CopyOnWriteArrayList<Cancellable> = CopyOnWriteArrayList<Cancellable>()
    fun cancelAllCallbacks() {
        for (cancellable in cancellables) {
            cancellable.cancel()
        }
    }

    open fun onBackStarted(backEvent: BackEventCompat) {
    }

    open fun onBackProgressed(backEvent: BackEventCompat) {
    }

    open fun onBackCancelled() {
    }

}
