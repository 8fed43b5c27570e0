/*
 * Shows a full-width header row with the app's icon and its name, both read from the running
 * package's application info. The icon is loaded through the given Coil loader, so its caching and
 * decoding follow that loader's setup. The text is the label the package manager reports, not a
 * string resource.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil.ImageLoader
import coil.compose.AsyncImage

/** The top strip of a full-screen page: the app's icon, loaded through [imageLoader], and its name. */
@Composable
fun ScreenHeader(imageLoader: ImageLoader) {
    val context = LocalContext.current
    Row(
        Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon drawable itself is handed to Coil as the model and drawn at 24 dp, with 8 dp
        // between it and the name.
        AsyncImage(model = context.applicationInfo.loadIcon(context.packageManager), contentDescription = null, imageLoader = imageLoader, modifier = Modifier.size(24.dp))
        // loadLabel returns a CharSequence, which is turned into a String for Text.
        Text(context.applicationInfo.loadLabel(context.packageManager).toString(), fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleMedium)
    }
}
