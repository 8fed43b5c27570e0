package app.action2

import app.data.ActionGate
import app.data.SnackController
import app.screen.ApiCallCoroutine
import app.screen.AppContainer
import app.ui7.ActionCallback

/**
 * The kind of app/action2/CaptureLambda.kt (left out; this file goes when it joins) that a built
 * file builds, as its case is written there: 6, the privacy card's location switch
 * (app/ui7/SharingScreens.kt variant 1, as `g0.y_2`): off sends api/app/location/clear (the local
 * choice is set off first, ApiCallCoroutine 10) with "Location sharing is off", then refreshes the
 * card's gate; on raises [second], the location prompt's flag.
 */
class CaptureLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val mode: Int,
) : (Any?) -> Any? {
    override fun invoke(e: Any?): Any? {
        when (mode) {
            6 -> {
                val snack = first as SnackController
                @Suppress("UNCHECKED_CAST")
                val deleted = second as h1.c1_2<Any?>
                val onBack = third as AppContainer
                val navBack = fourth as ActionGate
                val ok = e as Boolean
                if (!ok) {
                    snack.sendOnce("Location sharing is off", ApiCallCoroutine(onBack, null, 10), ActionCallback(navBack, 13))
                } else {
                    deleted.value = true
                }
            }
        }
        return Unit
    }
}
