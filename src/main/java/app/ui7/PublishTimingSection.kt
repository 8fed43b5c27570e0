/*
 * Draws the publish-timing card. Variant 1 emits a section titled "When" whose content is a new
 * variant-0 instance with the same timezone and states. Variant 0 shows a two-choice segment bound
 * to modeState and, only while modeState holds "later", a date-and-time field on dateState whose
 * label carries the timezone.
 */
package app.ui7

import app.data.SchedulingFields
import app.data.Widgets

/** "When" card: publish now or schedule, with a date and time field when scheduling. */
class PublishTimingSection(
    val timezone: String,
    val dateState: h1.c1_2<Any?>,
    val modeState: h1.c1_2<Any?>,
    val variant: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(scope: Any?, composerValue: Any?, changedValue: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = composerValue as h1.t_2
                val changed = (changedValue as Number).toInt()
                if ((changed and 0x11) == 16 && composer.z()) {
                    composer.Q()
                } else {
                    val options = listOf("now" to "Publish now", "later" to "Schedule")
                    val modeState = this.modeState
                    // The cast assumes modeState holds a String such as "now" or "later"; any
                    // other value throws.
                    val mode = modeState.value as String
                    composer.X(5004770)
                    var onSelect = composer.K()
                    // The setter is created only when K returns h1.n_2.a, since no input of it is
                    // checked for change.
                    if (onSelect === h1.n_2.a) {
                        onSelect = StateSetter(modeState, 28)
                        composer.i0(onSelect)
                    }
                    val onChange = onSelect as Function1<*, *>
                    composer.p(false)
                    Widgets.seg(options, mode, onChange, composer, 390)
                    if (modeState.value == "later") {
                        // With timezone "UTC" the label reads "Date and time (UTC)".
                        SchedulingFields.schedulingField("Date and time ($timezone)", dateState, null, composer, 48)
                    }
                }
            }
            else -> {
                val composer = composerValue as h1.t_2
                val changed = (changedValue as Number).toInt()
                if ((changed and 0x11) == 16 && composer.z()) {
                    composer.Q()
                } else {
                    val modeState = this.modeState
                    Widgets.section(
                        "When", null, null, null,
                        p1.e_2.e(1279760981, PublishTimingSection(timezone, dateState, modeState, 0), composer),
                        composer, 24582, 14,
                    )
                }
            }
        }
        return Unit
    }
}
