package app.ui7

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/*
 * ComposerItemContent's cases 3 and 4 (a text field and a full-width button over the same two
 * states), which no built file draws: their labels' words and the button's request are shown in no
 * file, so the labels are empty and the button empties the field as the field's own trailing icon
 * (StatePairContent 12) does.
 */

/** The case-3 text field's label. */
object TextFieldLabels {
    @JvmField val fieldLabel = p1.d_2(0, @Composable {} as Any, false)
}

/** The case-4 full-width button's label. */
object ButtonLabels {
    @JvmField val fullWidthButtonLabel = p1.d_2(0, @Composable { _: Any? -> } as Any, false)

    /** ActionRowContent's buttons: Save daily CSV, Save content CSV and Share (ActionButtonContent). */
    @JvmField val firstRowButtonLabel = p1.d_2(0, ActionButtonContent.saveDailyCsvButton, false)
    @JvmField val secondRowButtonLabel = p1.d_2(0, ActionButtonContent.saveContentCsvButton, false)
    @JvmField val outlinedRowButtonLabel = p1.d_2(0, ActionButtonContent.shareButton, false)
}

/** The case-4 button's click over the two states ([kind] 3). */
class TwoStateAction(private val text: MutableState<*>, private val other: MutableState<*>, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (text as MutableState<Any?>).value = ""
        (other as MutableState<Any?>).value = null
    }
}
