/*
 * Maps a JSON response to one snackbar text, with kind choosing which response shape is read.
 */
package app.ui7

import app.data.JsonObject
import app.data.SnackController
import app.json.jsonLong
import app.json.jsonString

// Turns an API response into a short message for the user; kind selects the response type.
class ResultMessageHandler2(
    private val notifier: SnackController,
    private val kind: Int,
) : (JsonObject) -> Unit {

    override fun invoke(r: JsonObject) {
        when (kind) {
            0 -> {
                val s = jsonString(r, "message")
                notifier.show(s ?: "Sent")
            }

            1 -> {
                val result = jsonString(r, "result")
                // Any result other than "queued" or "test" counts as no reply. For example,
                // {"result":"skipped"} with no reason shows "No reply: skipped", and a missing
                // result and reason shows just "No reply: ".
                val s2 = if (result != "queued" && result != "test") {
                    val s3 = jsonString(r, "result") ?: ""
                    "No reply: " + (jsonString(r, "reason") ?: s3)
                } else {
                    val ruleName = jsonString(r, "ruleName") ?: ""
                    val reply = jsonString(r, "reply")
                    "Rule “" + ruleName + "” would reply: " + (reply ?: "")
                }
                notifier.show(s2)
            }

            2 -> {
                val s2 = "Queue shuffled: " + jsonLong(r, "reordered") + " automatic posts re-ordered"
                notifier.show(s2)
            }

            3 -> {
                // Only a positive "moved" count gives the confirmation; zero or a negative value
                // gives the explanation instead.
                val n = if (jsonLong(r, "moved") > 0L) "Will publish within ~2 minutes" else "Only scheduled posts can be published now"
                notifier.show(n)
            }

            else -> {
                val created = jsonLong(r, "created")
                val note = jsonString(r, "note")
                // The note is appended after a middle dot only when present, e.g. created 3 and
                // note "late" gives "3 post(s) publishing now · late".
                val s4 = if (note != null) " · $note" else ""
                val s2 = "$created post(s) publishing now$s4"
                notifier.show(s2)
            }
        }
    }
}
