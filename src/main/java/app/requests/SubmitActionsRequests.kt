package app.requests

import androidx.compose.runtime.MutableState
import app.screen.AppContainer
import app.upload.submitSupportTicket
import h1.c1_2

/**
 * The request SubmitActions kind 3 hands to sendOnce: a new support request
 * (subject, message, method, contact) sent with submitSupportTicket.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class RequestCoroutine(
    private val container: AppContainer, private val subject: MutableState<*>, private val message: MutableState<*>,
    private val method: MutableState<*>, private val contact: MutableState<*>, completion: Any?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? =
        submitSupportTicket(container, wrap(subject), wrap(message), wrap(method), wrap(contact))

    private fun wrap(state: MutableState<*>): c1_2<String> = state as? c1_2<String> ?: c1_2(state as MutableState<String>)
}
