/*
 * Builds the token purchase card in two levels. The outer kind draws a SectionCard whose content
 * is a new instance of the same class with kind 0. That inner level lists the catalog packages,
 * then a checkout hint and an optional contact button. Every constructor value is passed unchanged
 * to the inner instance, so both levels share the same catalog, contact, context, viewModel and
 * pendingState.
 */
package app.ui7

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.screen.AppContainer
import app.auth3.OpenLinkAction
import app.compose.ScreenContentLambda
import app.data.UiWidgets
import app.json.JsonObject
import app.json.getLong
import app.json.getObjectList
import app.json.getString
import app.ui.ButtonHost
import app.ui.composeWith
import app.util.Block

/**
 * Kind 0 is the body of the "Buy tokens" card: one row per package, a checkout hint and an
 * optional WhatsApp contact button. Any other kind is the list item that shows the card.
 */
internal class TokenPurchaseLambda(
    private val catalog: JsonObject,
    private val contact: JsonObject,
    private val context: Context,
    private val viewModel: AppContainer,
    private val pendingState: MutableState<Any?>,
    private val kind: Int,
) : Block {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        composeWith(composer) { when (kind) {
            0 -> {
                // Each package gives one row. For example, name "Basic" gives the title "Basic ·
                // ", then formatCount of tokens, then " tokens". A missing name or totalPkr shows
                // as an empty string. The row's trailing content is a ScreenContentLambda with
                // kind 3 that receives the package.
                for (pkg in catalog.getObjectList("packages")) {
                    val title = pkg.getString("name").orEmpty() + " · " +
                        UiWidgets.formatCount(pkg.getLong("tokens")) + " tokens"
                    UiWidgets.listRow(
                        title,
                        "PKR " + pkg.getString("totalPkr").orEmpty(),
                        trailing = ScreenContentLambda(context, viewModel, pkg, h1.c1_2(pendingState), 3),
                    )
                }
                UiWidgets.hintText(
                    "Checkout opens on checkout.example. Pay with the same email as your Sampleapp account – the tokens are added automatically when you come back (or use the claim code you get after paying).",
                )
                // Only links served over https are offered.
                val whatsapp = contact.getString("whatsapp")?.takeIf { it.startsWith("https://") }
                if (whatsapp != null) {
                    // Keying remember on context and link keeps one OpenLinkAction across
                    // recompositions. A new one is built only when either key changes.
                    val openLink = remember(context, whatsapp) { OpenLinkAction(6, context, whatsapp) }
                    ButtonHost.textButton(onClick = openLink, content = ContentLambdas.whatsAppButton)
                }
            }
            else -> UiWidgets.SectionCard(
                "Buy tokens",
                "1 token = PKR ${catalog.getString("pricePerTokenPkr").orEmpty()} (≈ USD ${catalog.getString("pricePerTokenUsd").orEmpty()}). " +
                    "1 published post on 1 Page = 1 token. Tokens never expire.",
                content = TokenPurchaseLambda(catalog, contact, context, viewModel, pendingState, 0),
            )
        } }
        return Unit
    }
}
