/*
 * Shows a snack after a post request returns, then empties the draft and clears the pending
 * result. The variant chosen at construction decides the message: 0 reports the "created" count as
 * publishing now, and any other value reports the "inserted" count as scheduled. The secondary
 * constructor only reorders its arguments into the primary one.
 */
package app.ui7

import androidx.compose.runtime.MutableState
import json.long
import kotlinx.serialization.json.JsonObject
import app.data.SnackController

internal class PostResultHandler(
    private val variant: Int,
    private val snackbar: SnackController,
    private val draft: MutableState<String>,
    private val pendingResult: MutableState<JsonObject?>
) : (JsonObject) -> Unit {
    /** As SubmitPostAction builds it: the snack, the message's and the photo's states, then the variant. */
    constructor(snackbar: SnackController, draft: MutableState<String>, pendingResult: MutableState<JsonObject?>, variant: Int) :
        this(variant, snackbar, draft, pendingResult)

    override fun invoke(r: JsonObject) {
        when (variant) {
            0 -> {
                snackbar.showSnack("${r.long("created")} post(s) publishing now")
                // Both variants clear these two states only after the snack call.
                draft.value = ""
                pendingResult.value = null
            }
            else -> {
                snackbar.showSnack("${r.long("inserted")} post(s) scheduled")
                draft.value = ""
                pendingResult.value = null
            }
        }
    }

}
