/*
 * Draws the app's own launcher icon, read from the package manager, as a square image with no
 * accessibility description.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.toBitmap

/** The app's icon, [size] dp square. */
@Composable
fun AppLogo(size: Int) {
    val context = LocalContext.current
    // Keyed on the context, so the drawable-to-bitmap conversion runs once and runs again only
    // when the context changes.
    val icon = remember(context) { context.packageManager.getApplicationIcon(context.applicationInfo).toBitmap().asImageBitmap() }
    Image(icon, contentDescription = null, modifier = Modifier.size(size.dp))
}
