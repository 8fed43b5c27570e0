@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.meta.connect

import android.view.translation.TranslationResponseValue
import android.view.translation.ViewTranslationRequest
import android.view.translation.ViewTranslationResponse
import androidx.annotation.RequiresApi

/** Compose's content-capture manager, whose current semantics nodes a translation response updates. */
internal typealias ContentCaptureController = androidx.compose.ui.contentcapture.AndroidContentCaptureManager

/** The API 31 translation calls that applyTranslationResponses makes. */
@RequiresApi(31)
object TranslationApi {
    /** The translated text value of a virtual view's response. */
    fun textValue(response: ViewTranslationResponse): TranslationResponseValue? =
        response.getValue(ViewTranslationRequest.ID_TEXT)
}
