package app.viewmodel

import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.rememberCoroutineScope
import app.json.string
import app.ui.composeWith
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject

typealias AppViewModel = app.screen.AppContainer

/**
 * A queued post's actions in its card (ScreenContentLambda kind 7; 11): Retry sends the post's id
 * to api/posts/retry. No built file builds kind 7 yet.
 */
class PostActionsContent(
    @JvmField val viewModel: AppViewModel, @JvmField val pending: LinkedHashMap<*, *>, @JvmField val post: JsonObject, @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        composeWith(p1) {
            val scope = rememberCoroutineScope()
            val id = post.string("id")
            if (id != null) {
                TextButton({ scope.launch { viewModel.apiCaller.requestWithParams("api/posts/retry", "ids" to listOf(id)) } }) { Text("Retry") }
            }
        }
        return Unit
    }
}
