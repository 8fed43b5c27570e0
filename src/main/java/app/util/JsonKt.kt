package app.util

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.data.RankingUrls
import app.screen.AppContainer
import coil.compose.AsyncImage
import kotlinx.serialization.json.JsonObject

/** The app's JSON field readers under the name these screens give them; each hands on to app/json/JsonFunctions.kt. */
object JsonKt {
    /** The field's text, or null when it is missing or null. */
    @JvmStatic
    fun jsonString(obj: JsonObject?, key: String): String? = app.json.jsonString(obj, key)

    /** The field's text, or null when it is missing or null. */
    @JvmStatic
    fun optString(obj: JsonObject?, key: String): String? = app.json.jsonString(obj, key)

    /** The field as a whole number; missing, null or not a number reads as 0. */
    @JvmStatic
    fun jsonLong(obj: JsonObject?, key: String): Long = app.json.jsonLong(obj, key)

    /** Whether the object holds the field at all. */
    @JvmStatic
    fun hasKey(obj: JsonObject?, key: String): Boolean = obj?.containsKey(key) == true

    /**
     * A round avatar [size] dp wide: the picture at [url] when there is one, else the first
     * letter of [name] on a colour picked by the name.
     */
    @Composable
    @JvmStatic
    fun UserAvatar(container: AppContainer, url: String?, name: String, size: Int) {
        val shape = Modifier.size(size.dp).clip(CircleShape)
        if (url != null) {
            AsyncImage(model = url, contentDescription = name, imageLoader = container.imageLoaderFactory, modifier = shape, contentScale = ContentScale.Crop)
        } else {
            val colors = RankingUrls.avatarColors
            Box(shape.background(colors[Math.floorMod(name.hashCode(), colors.size)]), contentAlignment = Alignment.Center) {
                Text(name.take(1).uppercase(), color = Color.White)
            }
        }
    }
}
