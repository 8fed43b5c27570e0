package x

/** Shrunk name of foundation's ClickableKt as o0_2 case 23 reads it: [a] TapIndicationDelay. */
object s_2 {
    @JvmField
    val a: Long = android.view.ViewConfiguration.getTapTimeout().toLong()
}
