/*
 * Wraps Material3's OutlinedTextField as the sign-in screens' input, keeping no text of its own:
 * the caller holds the value and each edit comes back through onChange.
 */
package app.auth3

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation

/** A one-line full-width field of the sign-in screens; [isPassword] hides the text and asks for the password keyboard. */
@Composable
fun AuthTextField(value: String, onChange: (String) -> Unit, placeholder: String, isPassword: Boolean = false) {
    // The field changes only when the caller writes the new text back from onChange; singleLine
    // keeps Enter from adding line breaks.
    OutlinedTextField(
        value = value,
        onValueChange = onChange,
        modifier = Modifier.fillMaxWidth(),
        placeholder = { Text(placeholder) },
        visualTransformation = if (isPassword) PasswordVisualTransformation() else VisualTransformation.None,
        keyboardOptions = KeyboardOptions(keyboardType = if (isPassword) KeyboardType.Password else KeyboardType.Text),
        singleLine = true,
    )
}
