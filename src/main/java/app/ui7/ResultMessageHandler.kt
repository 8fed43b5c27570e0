/*
 * Turns the data of a finished request into a snack message, with caseIndex choosing which reply
 * fields are read and how the text is built. Every branch keeps the same order: read the fields,
 * show the snack, then call updateEnabled(true). The gate therefore reopens only after a reply has
 * been handled.
 */
package app.ui7

import app.data.ActionGate
import app.data.SnackController
import app.data.UiWidgets
import app.json.jsonBool
import app.json.jsonLong
import app.json.jsonNumber
import app.json.jsonString
import kotlinx.serialization.json.JsonObject

class ResultMessageHandler(
    private val messenger: SnackController,
    private val loading: ActionGate,
    private val caseIndex: Int,
) : Function1<Any?, Unit> {

    override fun invoke(result: Any?) {
        // sendOnce hands on the reply's data untyped; it is the reply's object.
        val r = result as JsonObject
        when (caseIndex) {
            0 -> {
                // When already is set, tokens is never read; otherwise the count goes through
                // UiWidgets.formatCount before the suffix is added.
                val msg = if (jsonBool(r, "already")) {
                    "This code was already added to your account."
                } else {
                    UiWidgets.formatCount(jsonNumber(r, "tokens")) + " tokens added"
                }
                messenger.showSnack(msg)
                loading.updateEnabled(true)
            }
            1 -> {
                val text = jsonString(r, "message")
                // The server's message is shown whenever jsonString returns one; the fixed text is
                // only the fallback.
                val message = text ?: "Check your inbox"
                messenger.showSnack(message)
                loading.updateEnabled(true)
            }
            2 -> {
                // Counts from here on are read with jsonLong and printed as plain numbers, unlike
                // case 0, which formats its count.
                val num = jsonLong(r, "revoked")
                val summary = num.toString() + " other session(s) ended"
                messenger.showSnack(summary)
                loading.updateEnabled(true)
            }
            3 -> {
                val msg = if (jsonBool(r, "already")) {
                    "That Google account is already linked to your account."
                } else {
                    "Google account linked"
                }
                messenger.showSnack(msg)
                loading.updateEnabled(true)
            }
            4 -> {
                val note = jsonString(r, "note")
                val message = note ?: "Disconnected"
                messenger.showSnack(message)
                loading.updateEnabled(true)
            }
            5 -> {
                // Cases 5 and 6 read the same total and usable counts and differ only in wording;
                // total 8 and usable 5 give "8 Pages · 5 can publish".
                val summary = jsonLong(r, "total").toString() +
                        " Pages · " + jsonLong(r, "usable").toString() + " can publish"
                messenger.showSnack(summary)
                loading.updateEnabled(true)
            }
            6 -> {
                val summary = jsonLong(r, "total").toString() +
                        " Pages found · " + jsonLong(r, "usable").toString() + " can publish"
                messenger.showSnack(summary)
                loading.updateEnabled(true)
            }
            7 -> {
                val count = jsonLong(r, "added")
                val summary = count.toString() + " added"
                messenger.showSnack(summary)
                loading.updateEnabled(true)
            }
            8 -> {
                val count = jsonLong(r, "queued")
                val summary = count.toString() + " Page(s) queued for refresh"
                messenger.showSnack(summary)
                loading.updateEnabled(true)
            }
            9 -> {
                // Only ok is read here, and it picks one of two fixed texts.
                val msg = if (jsonBool(r, "ok")) "Replied" else "Still failing"
                messenger.showSnack(msg)
                loading.updateEnabled(true)
            }
            10 -> {
                val num = jsonLong(r, "retried")
                val summary = num.toString() + " retried"
                messenger.showSnack(summary)
                loading.updateEnabled(true)
            }
            11 -> {
                val scheduled = jsonLong(r, "scheduled")
                val note = jsonString(r, "note")
                // The note is appended after a separator only when present: 5 scheduled with note
                // X gives "5 scheduled · X", and without a note just "5 scheduled".
                val suffix = if (note != null) " · " + note else ""
                val summary = scheduled.toString() + " scheduled" + suffix
                messenger.showSnack(summary)
                loading.updateEnabled(true)
            }
            12 -> {
                val replanned = jsonLong(r, "replanned")
                // A replanned count of zero or less leaves the text at "Saved", while 3 gives
                // "Saved · 3 future posts re-planned".
                val suffix = if (replanned > 0L) {
                    " · " + jsonLong(r, "replanned") + " future posts re-planned"
                } else {
                    ""
                }
                val msg = "Saved$suffix"
                messenger.showSnack(msg)
                loading.updateEnabled(true)
            }
            13 -> {
                val count = jsonLong(r, "created")
                val summary = count.toString() + " groups created"
                messenger.showSnack(summary)
                loading.updateEnabled(true)
            }
            14 -> {
                val num = jsonLong(r, "retried")
                val summary = num.toString() + " failed post(s) back in the queue"
                messenger.showSnack(summary)
                loading.updateEnabled(true)
            }
            15 -> {
                // Any positive retried count counts as success and the exact number is not shown,
                // while 0 explains that only failed posts qualify.
                val msg = if (jsonLong(r, "retried") > 0L) {
                    "Back in the queue"
                } else {
                    "Only failed posts can be retried"
                }
                messenger.showSnack(msg)
                loading.updateEnabled(true)
            }
            else -> {
                // Every index above 15 produces the same text as case 14.
                val num = jsonLong(r, "retried")
                val summary = num.toString() + " failed post(s) back in the queue"
                messenger.showSnack(summary)
                loading.updateEnabled(true)
            }
        }
    }
}
