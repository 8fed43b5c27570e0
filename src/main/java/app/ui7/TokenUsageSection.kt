/*
 * Shows the file count and the token cost of an upload, warns when available tokens fall short,
 * and offers the upload button with a remembered launcher. Free uploads hold no tokens, while paid
 * ones hold one token per file.
 */
package app.ui7

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.data.UiWidgets
import app.json.jsonLong
import app.json.jsonNumber
import app.nav.ActionLauncher
import app.upload.UploadManager
import app.ui.g8_2
import kotlinx.serialization.json.JsonObject
import r1.q_2
import r1.t_2

class TokenUsageSection(
    private val pageCount: Int,
    private val isFree: Boolean,
    private val tokenInfo: JsonObject?,
    private val uploadManager: UploadManager,
    private val files: q_2<*>,
    private val scrollState: t_2,
    private val stateOne: MutableState<Any?>,
    private val stateTwo: MutableState<Any?>,
) : @Composable (Any?) -> Unit {

    @Composable
    override fun invoke(scope: Any?) {
        UiWidgets.keyValueRow("Files", pageCount.toString())
        UiWidgets.keyValueRow("Tokens",
            if (isFree) {
                "Free (launch offer) – nothing held"
            } else {
                pageCount.toString() + " held (1 per file, used by its first post) · " + UiWidgets.formatCount(jsonNumber(tokenInfo, "available")) + " available"
            })

        // The warning needs a paid upload and token info, so 5 files with 3 available tokens show
        // it, but 5 files with 5 available do not.
        if (!isFree && tokenInfo != null && jsonLong(tokenInfo, "available") < pageCount) {
            UiWidgets.warningBanner(
                "Your available tokens are insufficient. Each file added to your library holds 1 token for its first post."
            )
        }

        val btnModifier = androidx.compose.foundation.layout.c_2.c(Modifier, 1.0F)
        // With no files the button is still shown, but disabled.
        val enabled = pageCount > 0

        // remember is keyed on uploadManager alone, so later changes to files, the scroll state or
        // the two states do not build a new launcher until uploadManager changes.
        g8_2.b(
            remember(uploadManager) {
                    ActionLauncher(
                        files,
                        uploadManager,
                        scrollState,
                        stateOne,
                        stateTwo,
                        5,
                    )
                },
            btnModifier,
            enabled,
            content = UploadButtonLabel(pageCount)
        )
        UiWidgets.coloredText("Uploads keep running while you use other apps (a notification shows progress). Keep the internet on.")
    }
}
