package app.widgets

/**
 * A click that hands [value] to [onAction], as PublishScheduleSection builds it (kind 3: a niche
 * group's id to the screen's opener, which shows the group's run history).
 */
class CallbackAction(private val onAction: (String) -> Unit, private val value: String, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Unit {
    override fun invoke() = onAction(value)
}
