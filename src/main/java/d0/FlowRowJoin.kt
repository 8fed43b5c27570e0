package d0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** b_2.a's FlowRow, written in Kotlin: the content (FlowRowScope, Composer, changed) is drawn in the row. */
@OptIn(ExperimentalLayoutApi::class)
internal fun flowRow(modifier: Modifier?, horizontal: Arrangement.Horizontal?, vertical: Arrangement.Vertical?, content: Any, composer: Composer) =
    app.ui.composeWith(composer) {
        FlowRow(modifier ?: Modifier, horizontal ?: Arrangement.Start, vertical ?: Arrangement.Top) {
            app.ui.invokeContent(content, this, currentComposer, 0)
        }
    }
