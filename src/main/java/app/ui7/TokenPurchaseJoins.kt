package app.ui7

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.data.UiWidgets
import app.ui.ButtonHost
import app.ui.invokeContent
import app.util.Block

/* The widget forms TokenPurchaseLambda calls, each handing on to the shared one. */

/** UiWidgets.ListRow without a click or leading content. */
@Composable
fun UiWidgets.listRow(title: String, subtitle: String?, trailing: Any?) =
    UiWidgets.ListRow(title, subtitle, null, null, trailing, currentComposer, 0, 0)

/** UiWidgets.HintText. */
@Composable
fun UiWidgets.hintText(text: String) = UiWidgets.HintText(text)

/** UiWidgets.SectionCard with a decompiled content block. */
@Composable
fun UiWidgets.SectionCard(title: String?, subtitle: String?, content: Block) =
    UiWidgets.sectionContainer(title, subtitle, null, null, content, currentComposer, 0, 0)

/** material3's TextButton with [content] as its label. */
@Composable
fun ButtonHost.textButton(onClick: Function0<*>, content: Function3<*, *, *, *>) =
    TextButton({ onClick() }) { invokeContent(content, this, currentComposer, 0) }

/** The shared button labels under the name TokenPurchaseLambda gives them. */
typealias ContentLambdas = ComposableButtonLambdas

/** "Get tokens via WhatsApp". */
val ComposableButtonLambdas.Companion.whatsAppButton: ComposableButtonLambdas
    get() = ComposableButtonLambdas.GetTokensWhatsAppButton
