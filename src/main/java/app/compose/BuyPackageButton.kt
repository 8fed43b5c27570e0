package app.compose

import android.content.Context
import android.net.Uri
import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import app.json.JsonObject
import app.json.string
import app.platform.Spacer
import app.ui.composeWith
import app.ui7.ComposableButtonLambdas
import me.ApiBase

/**
 * Written for kind 3 of the left-out app/compose/ScreenContentLambda.kt (the first commit's class
 * of this name), the only kind a built file calls: TokenPurchaseLambda's Buy button of one
 * package. Its click is the left-out app/data/UiActionTask.kt kind 6: it marks the pending state
 * and opens the server's buy page for the package outside the app, where paying happens.
 */
class ScreenContentLambda(
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
    @JvmField val thirdArg: Any?,
    @JvmField val fourthArg: Any?,
    @JvmField val caseIndex: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val context = firstArg as Context
        val product = thirdArg as JsonObject
        val opened = fourthArg as MutableState<Any?>
        composeWith(p2) {
            TextButton({
                opened.value = true
                Spacer.openUrl(context, ApiBase.url.trimEnd('/') + "/buy?package=" + Uri.encode(product.string("id") ?: ""))
            }) { ComposableButtonLambdas.BuyButton(null, currentComposer, 0) }
        }
        return Unit
    }
}
