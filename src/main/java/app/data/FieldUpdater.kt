package app.data

import androidx.compose.runtime.MutableState

/**
 * A dropdown's or a text field's choice, set by its callers (ComposerItemContent,
 * PageSelectionContent): the choice goes into [state], and [other], the value worked out from the
 * earlier choice (a loaded page of results, a preview), is cleared. [kind] 2 is the Cloud library's
 * search field (ComposerItemContent 3), whose [other] is the query the library loads with: it
 * follows the field. [kind] 8 is the feed composer's
 * post kind, whose [other] is the send action: a Reel goes out at once, as the composer's button
 * label shows ("Publish now" for a Reel).
 */
class FieldUpdater(private val state: MutableState<*>, private val other: MutableState<*>, private val kind: Int) :
    (String) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: String) {
        (state as MutableState<Any?>).value = value
        if (kind == 8) {
            if (value == "reel") (other as MutableState<Any?>).value = "now"
        } else if (kind == 2) {
            (other as MutableState<Any?>).value = value
        } else {
            (other as MutableState<Any?>).value = null
        }
    }
}
