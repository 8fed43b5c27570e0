/*
 * Draws round avatars, either a photo cropped to a circle or up to two initials on a filled
 * circle. In both, size is the diameter and label becomes the accessibility description.
 */
package app.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import app.screen.AppContainer
import coil.compose.AsyncImage

/** A round photo; a path on the API's site is loaded with the app's image loader (its cookies). */
@Composable
fun PhotoAvatar(c: AppContainer, photoPath: String, label: String?, size: Dp) {
    // A path starting with "http" is used as given. Any other path, such as "/p/1.jpg", is
    // resolved by the API's absoluteUrl.
    AsyncImage(
        model = if (photoPath.startsWith("http")) photoPath else c.api.absoluteUrl(photoPath),
        contentDescription = label,
        imageLoader = c.imageLoaderFactory,
        modifier = Modifier.size(size).clip(CircleShape).background(MaterialTheme.colorScheme.surfaceVariant),
        contentScale = ContentScale.Crop,
    )
}

/** A round badge with up to two initials (a "?" without any). */
@Composable
fun InitialsAvatar(c: AppContainer, initials: String?, label: String?, size: Dp) {
    // The description is set only for a non-null label; a null label leaves the badge without one.
    Box(
        Modifier.size(size).clip(CircleShape).background(MaterialTheme.colorScheme.primaryContainer)
            .semantics { if (label != null) contentDescription = label },
        contentAlignment = Alignment.Center,
    ) {
        // Trimmed before taking two characters, so " ab c" shows "AB", and blank or null input
        // shows "?". The font is 40% of the diameter, so 40.dp gives 16.sp.
        Text(
            initials?.trim()?.take(2)?.uppercase()?.ifEmpty { null } ?: "?",
            color = MaterialTheme.colorScheme.onPrimaryContainer,
            fontSize = (size.value * 0.4f).sp,
        )
    }
}
