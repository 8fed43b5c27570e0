package app.data

/**
 * The button labels PickerStyles and DateTimeStyles wrap (the date and time pickers' dialogs and the
 * posting-time buttons): one class, [kind] picks the label, the companion keeps one instance per kind.
 */
class DialogButtonContent(@JvmField val kind: Int) : rf.f_2 {
    override fun b(o: Any?, o1: Any?, o2: Any?): Any? {
        val composer = o1 as h1.t_2
        if (((o2 as Number).toInt() and 0x11) == 16 && composer.z()) {
            composer.Q()
        } else if (kind < 6) {
            val label = when (kind) {
                0 -> "OK"
                1 -> "Add time"
                2 -> "Clear"
                3 -> "Change"
                4 -> "Remove"
                else -> "Cancel"
            }
            k2.c_2.h(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
        }
        return cf.b0_2.a
    }

    companion object {
        @JvmField val OkButton = DialogButtonContent(0)
        @JvmField val OkButtonAlt = DialogButtonContent(0)
        @JvmField val AddTimeOutlinedButton = DialogButtonContent(1)
        @JvmField val ClearButton = DialogButtonContent(2)
        @JvmField val ChangeButton = DialogButtonContent(3)
        @JvmField val RemoveButton = DialogButtonContent(4)
        @JvmField val CancelButtonSmall = DialogButtonContent(5)
        @JvmField val CancelButtonFooter = DialogButtonContent(5)
        /** DateTimeStyles' two Cancels, its TextButtons' labels (ChipStyle kinds 0 and 1). */
        @JvmField val CancelButton = DialogButtonContent(5)
        @JvmField val CancelButtonNoFill = DialogButtonContent(5)
        /** DateTimeStyles' other two blocks: what they draw no file shows (nothing reads them), so they draw nothing. */
        @JvmField val LazyItemHeader = DialogButtonContent(6)
        @JvmField val LazySpacer = DialogButtonContent(7)
    }
}
