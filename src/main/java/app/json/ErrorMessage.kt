package app.json

import com.torveren.app.data.net.ApiCalls
import me.ApiException
import me.ApiResult
import me.ApiSuccess
import me.Http

/** The text to show for a failed result: the server's message, or a sentence for a transport failure; null for a success. */
fun ApiResult<*>.errorMessage(): String? = when (this) {
    is ApiSuccess -> null
    is Http -> message
    is ApiException -> ApiCalls.userMessage(this)
}
