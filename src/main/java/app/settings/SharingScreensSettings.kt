package app.settings

import androidx.compose.runtime.Composer
import app.data.UiWidgets

/*
 * The settings names app/ui7/SharingScreens.kt imports: its view model is the screen's
 * SnackController (it runs the cards' saves and reports them), its store the section's ActionGate
 * (loaded data, refreshed after a save), and its widgets are the shared UiWidgets ones in their
 * decompiled forms (composer, changed, default).
 */
typealias SettingsViewModel = app.data.SnackController
typealias SettingsStore = app.data.ActionGate

/** UiWidgets.ToggleRow: a title, an optional hint and a switch. */
fun switchRow(
    title: String, checked: Boolean, pending: Boolean, hint: String?, onToggle: (Boolean) -> Any?,
    composer: Composer, changed: Int, default: Int,
) = UiWidgets.ToggleRow(title, checked, pending, hint, onToggle, composer, changed, default)

/** UiWidgets.InfoText: a muted line ([color] 0 or left out). */
fun hintText(text: String, color: Long, composer: Composer, changed: Int, default: Int) =
    UiWidgets.InfoText(text, color, composer, changed, default)

/** UiWidgets.warningBanner. */
fun warningText(text: String, composer: Composer, changed: Int) = UiWidgets.warningBanner(text, composer, changed)

/** UiWidgets.statusChip: [label] in the colours of [kind]. */
fun statusBadge(label: String, kind: String?, composer: Composer, changed: Int, default: Int) =
    UiWidgets.statusChip(label, kind, composer, changed, default)

/** UiWidgets.bytesText: a size in B to GB; none is an en dash. */
fun formatBytes(bytes: Long?): String = UiWidgets.bytesText(bytes)

/** UiWidgets.countText: a count with grouping; none is an en dash. */
fun formatCount(count: Long?): String = UiWidgets.countText(count)

/** UiWidgets.formatDate: the local date and time of epoch milliseconds; none is an en dash. */
fun formatTimestamp(at: Long?): String = UiWidgets.formatDate(at)
