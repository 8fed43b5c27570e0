package app.widgets

import androidx.compose.runtime.Composer
import app.data.UiWidgets

/* The names AccountSupportContent gives app.data.UiWidgets' pieces, in their decompiled form. */
object SettingsComponents {
    /** UiWidgets.SectionCard */
    @JvmStatic
    fun SectionCard(
        title: String?, subtitle: String?, trailing: (@androidx.compose.runtime.Composable () -> Unit)?, onClick: Function0<*>?,
        content: Any, composer: Composer, changed: Int, default: Int,
    ) = UiWidgets.SectionCard(title, subtitle, trailing, onClick?.let { { it(); Unit } }, content, composer, changed, default)

    /** UiWidgets.ActionRow: a clickable row with a title and optional subtitle and ends. */
    @JvmStatic
    fun LinkRow(
        title: String, subtitle: String?, onClick: () -> Any?, leading: (@androidx.compose.runtime.Composable () -> Unit)?,
        trailing: (@androidx.compose.runtime.Composable () -> Unit)?, composer: Composer, changed: Int, default: Int,
    ) = UiWidgets.ActionRow(title, subtitle, onClick, leading, trailing, composer, changed, default)

    /** UiWidgets.coloredText: a muted notice line. */
    @JvmStatic
    fun NoticeText(text: String, color: Long, composer: Composer, changed: Int, default: Int) =
        UiWidgets.coloredText(text, color, composer, changed, default)
}
