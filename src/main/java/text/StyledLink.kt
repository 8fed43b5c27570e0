package text

import androidx.compose.ui.text.TextLinkStyles

/** Compose's LinkAnnotation as the link styler reads it: [styles] are its TextLinkStyles. */
interface StyledLink {
    fun styles(): TextLinkStyles?
}
