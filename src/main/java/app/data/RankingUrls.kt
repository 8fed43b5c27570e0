package app.data

import android.net.Uri
import androidx.compose.ui.graphics.Color
import app.screen.AppContainer

/** Where the ranking's user pictures come from, and the colours of the avatars without one. */
object RankingUrls {
    /** Backgrounds of the initial-letter avatars; white text stays readable on each. */
    @JvmField
    val avatarColors: List<Color> = listOf(Color(0xFF3949AB), Color(0xFF00796B), Color(0xFFC62828), Color(0xFF6D4C41), Color(0xFF7B1FA2))

    /** The user's ranking picture, versioned by the ranking's computedAt so a new ranking loads it afresh. */
    @JvmStatic
    fun buildPictureUrl(container: AppContainer, userId: String?, computedAt: Long): String =
        container.apiCaller.urlFor("api/ranking/picture?user=" + Uri.encode(userId.orEmpty()) + "&v=" + computedAt)

    /** The picture's address when it is a Google account picture over https, else null. */
    @JvmStatic
    fun validGoogleImageUrl(url: String?): String? =
        url?.takeIf { it.startsWith("https://") && Uri.parse(it).host.orEmpty().endsWith(".googleusercontent.com") }
}
