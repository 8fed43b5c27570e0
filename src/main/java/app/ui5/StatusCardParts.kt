package app.ui5

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.text.TextStyle

/*
 * The names app/ui5/StatusCard.kt reads in its own package. Its status is the banner tone the
 * status messages take (app.ui.MessageLevel): the card's icon is the error icon for ERROR.
 */

/** StatusCard's status. */
typealias ColorRole = app.theme.BannerTone

/** currentCompositionLocalMap */
internal fun h1.t_2.currentLocalMap(): CompositionLocalMap = l()

/** The typography's body style the card's title takes: bodyMedium, as the status banner's message. */
internal val androidx.compose.material3.Typography.bodyStyle: TextStyle get() = bodyMedium
