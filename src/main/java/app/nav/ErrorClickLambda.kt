package app.nav

import app.json.string
import kotlinx.serialization.json.JsonObject

/**
 * SocialLambda kind 3's tap on one message line (kind 0): no file shows its body, so it does what
 * the line offers, as a notification's tap does (SubmitActions kind 2): a "link" that is an app
 * route opens that route. The scope, the list's state and the container are kept as given.
 */
class ErrorClickLambda(
    private val item: JsonObject,
    @Suppress("unused") private val scope: cg.b0_2,
    private val navController: l8.a0_2,
    @Suppress("unused") private val messages: Any?,
    @Suppress("unused") private val api: Any?,
    @Suppress("unused") private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val route = item.string("link")?.let { DeepLinks.parseDeepLink(it)?.route } ?: return
        navController.navigate(route)
    }
}
