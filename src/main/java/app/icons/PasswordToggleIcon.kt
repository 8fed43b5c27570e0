/*
 * Draws an icon button that flips a shared visibility flag on each tap, with the icon and its
 * description chosen from that flag.
 */
package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/** The password field's trailing icon: a tap shows or hides the password. */
@Composable
fun PasswordToggleIcon(visible: MutableState<Boolean>) {
    IconButton(onClick = { visible.value = !visible.value }) {
        // While the password is visible the icon offers to hide it, and the reverse.
        Icon(
            if (visible.value) Icons.Filled.VisibilityOff else Icons.Filled.Visibility,
            contentDescription = if (visible.value) "Hide password" else "Show password",
        )
    }
}
