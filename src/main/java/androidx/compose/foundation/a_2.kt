package androidx.compose.foundation

import androidx.compose.ui.Modifier

/** Shrunk name of ClickableKt. */
@Suppress("ClassName")
object a_2 {
    /** clickable(onClick) with enabled, label and role left to their defaults ([mask]). */
    @JvmStatic
    fun c(modifier: Modifier, onClickLabel: String?, onClick: () -> Unit, mask: Int): Modifier = modifier.clickable(onClick = onClick)
}
