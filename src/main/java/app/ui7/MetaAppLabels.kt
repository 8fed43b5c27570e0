package app.ui7

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import json.hasKey
import kotlinx.serialization.json.JsonObject

/** The Meta app card's set-up button label (kind 6): adding an app, or editing the one set. */
fun MetaAppButtonLabel(settings: JsonObject?, kind: Int): @Composable RowScope.() -> Unit =
    { Text(if (hasKey(settings, "set")) "Edit" else "Add Meta app") }

/** The Meta app card's second button label. */
object SecondaryButtonContent {
    @JvmField val buttonContent: @Composable RowScope.() -> Unit = ActionButtonContent4.removeButton
}
