package app.data

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.ui.composeWith
import java.util.Locale

/** The name SocialLambda gives PostingTimes' composables, in the form decompiled callers call them. */
object FormWidgets {
    /** AddTimeButton, the picked time handed on as "HH:mm" (ActionDispatcher 22 adds it); [default] bit 0 leaves the label to its default. */
    @JvmStatic
    fun AddTimeButton(label: String?, enabled: Boolean, onPick: (Any?) -> Unit, composer: Composer, changed: Int, default: Int) =
        composeWith(composer) {
            AddTimeButton(if (default and 1 != 0 || label == null) "Add time" else label, enabled) {
                onPick(String.format(Locale.US, "%02d:%02d", it.first, it.second))
            }
        }

    /** TimeField, as DateLambda calls it. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun LabeledStateRow(label: String, state: MutableState<*>, modifier: Modifier?, composer: Composer, changed: Int) =
        composeWith(composer) { TimeField(label, state as MutableState<String>, modifier ?: Modifier) }
}
