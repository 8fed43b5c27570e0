package app.data

import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import app.compose.Composer
import app.ui.composeWith

/** The scheduling form's fields, as decompiled sections call them with their composer and $changed flags. */
object SchedulingFields {
    /**
     * A one-line text field labelled [label] for a date and time, holding [state]'s text; [hint],
     * when given, shows under it.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun schedulingField(label: String, state: MutableState<*>, hint: String?, composer: Composer, changed: Int) = composeWith(composer) {
        val text = state as MutableState<Any?>
        OutlinedTextField(
            value = text.value as? String ?: "",
            onValueChange = { text.value = it },
            label = { Text(label) },
            supportingText = hint?.let { { Text(it) } },
            singleLine = true,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
