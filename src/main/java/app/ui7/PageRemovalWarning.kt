/*
 * Renders the body of a confirmation for removing a Page: a warning icon beside a headline, then
 * bullet lines for pending posts and videos, then a closing note. The three counts only choose
 * singular or plural wording and decide whether the token remark appears. The icon vector is built
 * on the first call and kept in a file-level variable, so later calls reuse it.
 */
package app.ui7

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.data.UiWidgets
import app.theme.ColorHolder
import app.ui.formatText

// Built on first use and shared afterwards.
private var warningAmberIcon: ImageVector? = null

/** Explains what removing a Page cancels, deletes and keeps. */
@Composable
internal fun PageRemovalWarning(videoCount: Long, pageCount: Long, pendingPostCount: Long) {
    Column(verticalArrangement = Arrangement.spacedBy(10.dp), horizontalAlignment = Alignment.Start) {
        Row(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
            // Reuses the cached vector when it is set; otherwise builds it and stores it through
            // also, so later compositions skip the builder.
            val warningIcon = warningAmberIcon ?: ImageVector.Builder(
                name = "Outlined.WarningAmber",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f,
                autoMirror = false
            ).apply {
                path(fill = SolidColor(Color.Black)) {
                    moveTo(12f, 5.99f); lineTo(19.53f, 19f); lineTo(4.47f, 19f); lineTo(12f, 5.99f)
                    moveTo(12f, 2f); lineTo(1f, 21f); horizontalLineToRelative(22f); lineTo(12f, 2f); close()
                    moveTo(13f, 16f); horizontalLineToRelative(-2f); verticalLineToRelative(2f); horizontalLineToRelative(2f); verticalLineToRelative(-2f); close()
                    moveTo(13f, 10f); horizontalLineToRelative(-2f); verticalLineToRelative(4f); horizontalLineToRelative(2f); verticalLineToRelative(-4f); close()
                }
            }.build().also { warningAmberIcon = it }
            // The tint depends on ColorHolder.isDark: a fixed color in dark mode,
            // ColorHolder.light otherwise. The null contentDescription leaves the adjacent text to
            // carry the meaning.
            Icon(warningIcon, contentDescription = null, modifier = Modifier.padding(18.dp), tint = if (ColorHolder.isDark) Color(0xFFFBBF24) else ColorHolder.light)
            // Only exactly 1 picks the singular sentence; 0 or any larger count gets the plural.
            Text(if (pageCount == 1L) "No connected Facebook profile can publish to this Page any more." else "No connected Facebook profile can publish to these Pages any more.", style = MaterialTheme.typography.bodyMedium)
        }
        Text(buildAnnotatedString {
            append("• ")
            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                // Only 1 uses the literal singular text; any other value, including 0, goes
                // through UiWidgets.formatCount with the plural wording.
                append(formatText(if (pendingPostCount == 1L) "1 pending post will be cancelled" else UiWidgets.formatCount(pendingPostCount) + " pending posts will be cancelled"))
            }
            // The reserved-token remark is appended only for a positive count, so 0 shows just the
            // bold line.
            if (pendingPostCount > 0) {
                append(" ")
                append(formatText("– their reserved tokens come back."))
            }
        }, style = MaterialTheme.typography.bodyMedium)
        // Same singular and plural rule as the posts line, but this bullet has no count check and
        // shows even when videoCount is 0.
        Text("• " + formatText(if (videoCount == 1L) "1 video used only by this Page will be deleted from Cloud Storage." else UiWidgets.formatCount(videoCount) + " videos used only by this Page will be deleted from Cloud Storage."), style = MaterialTheme.typography.bodyMedium)
        // Shown whatever the counts are.
        UiWidgets.NoteText("Published history and your token balance stay. Videos that other Pages still use are kept. To add the Page again, reconnect a Facebook profile that manages it.")
    }
}
