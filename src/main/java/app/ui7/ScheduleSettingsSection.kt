/*
 * Builds the scheduling and language parts of a settings screen from one JSON settings object,
 * with mode choosing the piece. Modes 2 and 4 each draw a titled sectionContainer whose body is a
 * new instance of this class in mode 1 or 3, so the card contents come from a second pass through
 * invoke. Modes 0, 1 and 3 each pass a click action to d1.g8_2.i; that action is cached in the
 * composer through K and i0 and then cast to Function0. loadViewModel is shared by every mode and
 * handed on to the click actions.
 */
package app.ui7

import app.data.UiWidgets
import app.json.jsonLong
import app.json.jsonString
import app.json.jsonStringList
import app.ui7.ResetStateLambda as StateAction

// Pieces of the scheduling settings: mode 0 is a list-row button, modes 1 and 3
// fill section cards, modes 2 and 4 are lazy-list items wrapping those cards.
class ScheduleSettingsSection(
    val settings: rg.w_2,
    val loadViewModel: h1.c1_2<Any?>,
    val mode: Int
) : Function3<Any?, Any?, Any?, Unit> {

    override fun invoke(receiver: Any?, composerArg: Any?, flags: Any?) {
        when (mode) {
            0 -> {
                val composer = composerArg as h1.t_2
                val changed = (flags as Number).toInt()
                // Masking with 0x11 keeps bits 0 and 4. For flags 16 the result of composer.z()
                // decides whether composer.Q() replaces the whole body; any flags with bit 0 set,
                // such as 17, always build the body.
                if ((changed and 0x11) == 16 && composer.z()) {
                    composer.Q()
                } else {
                    composer.X(-1633490746)
                    val dataObject = settings
                    // The cached click is rebuilt when composer.h(settings) reports a change or
                    // when K() returns h1.n_2.a itself, so a new settings object yields a new
                    // SettingsClick.
                    val dataChanged = composer.h(dataObject)
                    var onClick = composer.K()
                    if (dataChanged || onClick === h1.n_2.a) {
                        onClick = SettingsClick(dataObject, loadViewModel, 1)
                        composer.i0(onClick)
                    }
                    val action = onClick as Function0<Unit>
                    composer.p(false)
                    d1.g8_2.i(
                        action,
                        null,
                        false,
                        null,
                        null,
                        null,
                        ComposableContent.rowButtonContent,
                        composer,
                        805306368,
                        510
                    )
                }
            }
            1 -> {
                val composer = composerArg as h1.t_2
                val changed = (flags as Number).toInt()
                if ((changed and 0x11) == 16 && composer.z()) {
                    composer.Q()
                } else {
                    UiWidgets.keyValueRow("Timezone", jsonString(settings, "timezone"), composer, 6)
                    UiWidgets.keyValueRow(
                        "Daily times",
                        jsonStringList(settings, "daily_slots").joinToString(" · "),
                        composer,
                        6
                    )
                    UiWidgets.keyValueRow(
                        "Low-queue alert (default)",
                        UiWidgets.formatCount(jsonLong(settings, "low_queue_default")),
                        composer,
                        6
                    )
                    composer.X(5004770)
                    var onClick = composer.K()
                    // Unlike mode 0, nothing is compared for change here. The StateAction with
                    // code 22 is built only when K() returns h1.n_2.a, and the stored instance is
                    // reused after that.
                    if (onClick === h1.n_2.a) {
                        onClick = StateAction(loadViewModel, 22)
                        composer.i0(onClick)
                    }
                    val action = onClick as Function0<Unit>
                    composer.p(false)
                    d1.g8_2.i(
                        action,
                        null,
                        false,
                        null,
                        null,
                        null,
                        ComposableContent.defaultsButtonContent,
                        composer,
                        805306374,
                        510
                    )
                }
            }
            2 -> {
                val composer = composerArg as h1.t_2
                val changed = (flags as Number).toInt()
                if ((changed and 0x11) == 16 && composer.z()) {
                    composer.Q()
                } else {
                    val state = loadViewModel
                    // The body passed to sectionContainer is a mode-1 instance sharing this
                    // settings object and loadViewModel, so the card's rows come from the branch
                    // above.
                    UiWidgets.sectionContainer(
                        "Scheduling defaults",
                        "Used by new schedules and Pages without their own posting times.",
                        null,
                        null,
                        p1.e_2.e(-2136591239, ScheduleSettingsSection(settings, state, 1), composer),
                        composer,
                        24630,
                        12
                    )
                }
            }
            3 -> {
                val composer = composerArg as h1.t_2
                val changed = (flags as Number).toInt()
                if ((changed and 0x11) == 16 && composer.z()) {
                    composer.Q()
                } else {
                    val language = jsonString(settings, "language")
                    // A missing language key yields null from jsonString, and the row then reads
                    // "English (not chosen)".
                    val text = language ?: "English (not chosen)"
                    UiWidgets.keyValueRow("Language", text, composer, 6)
                    composer.X(5004770)
                    var onClick = composer.K()
                    if (onClick === h1.n_2.a) {
                        // Same caching as in mode 1, but with code 23 for the language action.
                        onClick = StateAction(loadViewModel, 23)
                        composer.i0(onClick)
                    }
                    val action = onClick as Function0<Unit>
                    composer.p(false)
                    d1.g8_2.i(
                        action,
                        null,
                        false,
                        null,
                        null,
                        null,
                        ComposableContent.languageButtonContent,
                        composer,
                        805306374,
                        510
                    )
                }
            }
            else -> {
                // This branch serves mode 4 and any value above it, wrapping a mode-3 instance in
                // the language container.
                val composer = composerArg as h1.t_2
                val changed = (flags as Number).toInt()
                if ((changed and 0x11) == 16 && composer.z()) {
                    composer.Q()
                } else {
                    val state = loadViewModel
                    UiWidgets.sectionContainer(
                        "Website language",
                        "Changes the language of website.example for your account. The app's language is set above.",
                        null,
                        null,
                        p1.e_2.e(-1638034437, ScheduleSettingsSection(settings, state, 3), composer),
                        composer,
                        24630,
                        12
                    )
                }
            }
        }
    }

}
