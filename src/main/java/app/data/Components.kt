package app.data

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.theme.BannerTone
import app.ui.StatusBanner
import app.ui.composeWith
import app.ui.invokeContent

/**
 * The section pieces ScreenSectionContent draws, as its decompiled lines call them; each hands on
 * to the app's widget in [UiWidgets] (or ui.StatsRow), with the compiled `$default` bits applied.
 */
object Components {
    /** The option picker (UiWidgets.dropdownSelector): [options] are pairs of key and label. */
    @JvmStatic
    fun OptionPicker(options: List<*>, value: String?, onSelect: (Any?) -> Unit, composer: Composer, changed: Int) =
        UiWidgets.dropdownSelector(options, value, { onSelect(it) }, composer, changed)

    /**
     * A list row (UiWidgets.ActionRow) with composable [leading] and [trailing] ends; default bits
     * 2, 4, 8 and 16 leave out the subtitle, the click, the leading and the trailing end. The
     * trailing end takes the row's scope as its receiver (RowTrailingContent, InsightsContent's blocks).
     */
    @JvmStatic
    fun ListRow(
        title: String, subtitle: String?, onClick: (() -> Unit)?, leading: Any?, trailing: Any?,
        composer: Composer, changed: Int, default: Int,
    ) = composeWith(composer) {
        val start = leading?.takeIf { default and 8 == 0 }
        val end = trailing?.takeIf { default and 16 == 0 }
        UiWidgets.ActionRow(
            title,
            if (default and 2 != 0) null else subtitle,
            (if (default and 4 != 0) null else onClick) ?: {},
            start?.let { { invokeContent0(it) } },
            end?.let { { invokeContent(it, null, currentComposer, 0) } },
        )
    }

    /** A body text in [color] (UiWidgets.coloredText); default bit 2 leaves the muted colour. */
    @JvmStatic
    fun InfoText(text: String, color: Long, composer: Composer, changed: Int, default: Int) =
        UiWidgets.coloredText(text, color, composer, changed, default)

    /** UiWidgets.statusChip: [tone] picks the colours. */
    @JvmStatic
    fun StatusChip(label: String, tone: String?, composer: Composer, changed: Int, default: Int) =
        UiWidgets.statusChip(label, tone, composer, changed, default)

    /** UiWidgets.formatCount: a missing count is an en dash. */
    @JvmStatic
    fun formatCount(value: Any?): String = UiWidgets.formatCount(value)

    /** UiWidgets.formatDate: local date and time, an en dash without a time. */
    @JvmStatic
    fun formatTime(millis: Long?): String = UiWidgets.formatDate(millis)

    /** Figures side by side (ui.StatsRow), each its value over its label. */
    @JvmStatic
    fun StatRow(stats: Array<Pair<String, String>>, composer: Composer, changed: Int) =
        composeWith(composer) { ui.StatsRow(*stats) }

    /** UiWidgets.SectionCard as decompiled callers call it. */
    @JvmStatic
    fun SectionCard(
        title: String?, subtitle: String?, trailing: Any?, onClick: (() -> Unit)?, content: Any,
        composer: Composer, changed: Int, default: Int,
    ) = UiWidgets.SectionCard(title, subtitle, null, onClick, content, composer, changed, default)

    /** A message in an error banner. */
    @JvmStatic
    fun MessageCard(text: String, composer: Composer, changed: Int) =
        composeWith(composer) { StatusBanner(text, BannerTone.ERROR) }

    /** Runs a row end's content, a compiled or decompiled composable of no parameters. */
    @androidx.compose.runtime.Composable
    private fun invokeContent0(content: Any) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Any?).invoke(currentComposer, 0)
    }
}
