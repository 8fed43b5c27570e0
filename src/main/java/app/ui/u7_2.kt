package app.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Shrunk name of material3's OutlinedTextFieldKt. The decompiled form (the composer and masks
 * passed) hands on to [TextFieldCalls]; Kotlin callers call OutlinedTextField by its named
 * arguments, with the label as a decompiled composable (p1.d_2).
 */
@Suppress("ClassName")
object u7_2 {
    /** OutlinedTextField(String value, ...) as compiled: TextFieldCalls.b */
    @JvmStatic
    fun b(value: String?, onValueChange: Function1<*, *>?, modifier: Modifier?, enabled: Boolean, readOnly: Boolean,
          textStyle: TextStyle?, label: Function2<*, *, *>?, placeholder: Function2<*, *, *>?, trailingIcon: Function2<*, *, *>?,
          supportingText: Function2<*, *, *>?, visualTransformation: VisualTransformation?, keyboardOptions: KeyboardOptions?,
          keyboardActions: KeyboardActions?, singleLine: Boolean, maxLines: Int, minLines: Int,
          interactionSource: MutableInteractionSource?, shape: Shape?, colors: TextFieldColors?, composer: Composer?,
          changed: Int, changed1: Int, changed2: Int, dflt: Int) =
        TextFieldCalls.b(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, trailingIcon,
            supportingText, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines,
            interactionSource, shape, colors, composer, changed, changed1, changed2, dflt)

    /** OutlinedTextField with its [label] a decompiled composable of no arguments. */
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun b(value: String, onValueChange: Function1<*, *>, modifier: Modifier = Modifier, label: Function2<*, *, *>? = null, singleLine: Boolean = false) =
        OutlinedTextField(
            value, { (onValueChange as (Any?) -> Any?).invoke(it) }, modifier,
            label = label?.let { l -> { (l as (Composer, Int) -> Any?).invoke(currentComposer, 0) } },
            singleLine = singleLine,
        )
}
