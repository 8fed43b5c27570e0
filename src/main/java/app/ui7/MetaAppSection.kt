/*
 * Builds the body of a settings section from a nullable settings object, read through the json
 * helpers. Content first shows either the configured app's name, ID and verification date or a
 * status line. It then lays out a button row wired to copyState and removeState, and ends with one
 * tap-to-copy card for each URL found under "urls". Item places Content inside a titled section
 * container.
 */
package app.ui7

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.layout.Layout
import app.dispatch.u_2
import app.ui.g8_2
import app.ui.vb_2
import h1.c1_2
import json.getLong
import json.getObject
import json.getString
import json.hasKey
import rg.w_2
import app.ui4.g1_2
import app.data.SnackController
import app.data.UiWidgets

/**
 * Settings section for the customer's own Meta (Facebook) app: its current
 * state, the buttons to change it and the values to copy into the Meta app.
 */
class MetaAppSection(
    private val settings: w_2?,
    private val copyState: c1_2<Boolean>,
    private val removeState: c1_2<Boolean>,
    private val clipboard: g1_2,
    private val snackbarHost: SnackController
) {
    @Composable
    fun u_2.Content() {
        // Only the presence of the "set" key chooses between the details and the status line; its
        // value is never read.
        if (hasKey(settings, "set")) {
            // A missing app name is shown as an en dash, while a missing app ID is passed on as
            // null.
            val appName = getString(settings, "appName") ?: "\u2013"
            UiWidgets.keyValueRow("App", appName)
            UiWidgets.keyValueRow("App ID", getString(settings, "appId"))
            UiWidgets.keyValueRow("Verified", UiWidgets.formatDate(getLong(settings, "verifiedAt")))
        } else {
            // A null settings object, or one with "required", gets the "Not set yet" text; only a
            // non-null object without "required" gets the main-app text.
            val statusText = if (settings != null && !hasKey(settings, "required")) "Using the main Brightpane app." else "Not set yet \u2013 add it before connecting Facebook."
            UiWidgets.coloredText(statusText)
        }
        // Buttons laid out with 8 spacing; the second one only once an app is set.
        Layout(
            content = {
                val onSetUp = remember { StateClickAction(copyState, 6) }
                g8_2.b(onSetUp, content = MetaAppButtonLabel(settings, 6))
                if (hasKey(settings, "set")) {
                    // remember keeps one StateClickAction across recompositions, so the remove
                    // button keeps the same handler while it stays shown.
                    val onRemove = remember { StateClickAction(removeState, 7) }
                    g8_2.i(onRemove, content = SecondaryButtonContent.buttonContent)
                }
            },
            modifier = t1.o_2.i,
            measurePolicy = d0.i1_2.a(d0.h_2.g(8), t1.c_2.r, currentComposer, 0)
        )
        // Without a "urls" object, both the heading and the cards are skipped.
        val urls = getObject(settings, "urls")
        if (urls != null) {
            // Each pair is a display label and the key read from urls; this list order is the card
            // order.
            val fields = listOf(Pair("App domain", "appDomain"), Pair("Site URL", "siteUrl"), Pair("Valid OAuth redirect URI", "redirectUri"), Pair("Privacy policy", "privacy"), Pair("Terms", "terms"), Pair("Data deletion instructions", "dataDeletionInstructions"), Pair("Deauthorize callback", "deauthorize"), Pair("Data deletion callback", "dataDeletionCallback"))
            k2.c_2.h("Settings for your Meta app (tap to copy)", style = vb_2.a.current.m)
            val iterator = fields.iterator()
            while (iterator.hasNext()) {
                val field = iterator.next()
                val label = field.first
                val key = field.second
                // Keys with no string value are skipped. For example, if only siteUrl is present,
                // exactly one "Site URL" card appears.
                val value = getString(urls, key) ?: continue
                // Keyed on clipboard, value and snackbarHost, so a changed URL gets a new copy
                // action rather than the one remembered for the old value.
                val onCopy = remember(clipboard, value, snackbarHost) { f0.m_2(clipboard, value, snackbarHost, 15) }
                UiWidgets.sectionCard(label, value, onCopy, null, null)
            }
        }
    }

    @Composable
    fun LazyItemScope.Item() {
        UiWidgets.sectionContainer("Your Facebook (Meta) app", "Brightpane connects Facebook through your own Meta app. Its App Secret is stored encrypted on the server and never shown again.", null, null) { Content() }
    }
}
