package app.ui7

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import app.ui.ButtonHost
import app.ui.composeWith
import app.ui.invokeContent

/** material3's TextButton as RuleViews calls it: the slots up to elevation (defaults), then the content. */
@Suppress("UNUSED_PARAMETER")
fun ButtonHost.button(
    onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: Any?, elevation: Any?,
    content: Any, composer: Composer, changed: Int, default: Int,
) = composeWith(composer) { TextButton({ onClick() }) { invokeContent(content, this, currentComposer, 0) } }
