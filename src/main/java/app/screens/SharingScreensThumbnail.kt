package app.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.screen.AppContainer
import app.ui.composeWith
import coil.compose.AsyncImage
import java.net.URLEncoder

/**
 * A Cloud Storage file's thumbnail (api/storage/thumb?v=), as app/ui7/SharingScreens.kt's file row
 * calls it (decompiled form): [size] in dp, 0 for the row's 56; a file without an [id] (removed
 * from storage) shows an empty tile. [photo] is the file's kind; both kinds have a thumbnail.
 */
@Suppress("UNUSED_PARAMETER")
fun fileThumbnail(container: AppContainer, id: String?, size: Float, photo: Boolean, composer: Composer, changed: Int) =
    composeWith(composer) {
        val modifier = Modifier.size(if (size > 0f) size.dp else 56.dp)
        if (id == null) {
            Box(modifier.background(MaterialTheme.colorScheme.surfaceVariant))
        } else {
            AsyncImage(
                model = container.apiCaller.urlFor("api/storage/thumb?v=" + URLEncoder.encode(id, "UTF-8")),
                contentDescription = null,
                imageLoader = container.imageLoaderFactory,
                contentScale = ContentScale.Crop,
                modifier = modifier,
            )
        }
    }
