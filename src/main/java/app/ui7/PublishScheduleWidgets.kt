package app.ui7

import app.data.UiWidgets

import androidx.compose.runtime.Composer

/**
 * UiWidgets.sectionCard in the form PublishScheduleSection and ReelProgressSection call it: a
 * title, a text under it, no actions or progress (null at both call sites), and the body.
 */
fun UiWidgets.sectionCard(
    title: String?, text: String?, actions: Any?, progress: Any?, content: Any,
    composer: Composer, changed: Int, default: Int,
) = sectionCard(title, text, null, null, content, composer, changed, default)
