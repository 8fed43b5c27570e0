/*
 * Renders the home-screen widget column from a DashboardSnapshot. When signed out, only a
 * localized sign-in prompt follows the title. When signed in, it shows the token balance, today's
 * counts via TodayCounts and, when a snapshot time is present, when it was taken. The same
 * NumberFormat is passed through for both the token balance and the counts.
 */
package app.dashboard

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.height
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import app.i18n.localize
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Body of the widget's column: title, token balance, today's counts and update time. */
internal fun widgetContent(
    titleColor: ColorProvider,
    snapshot: DashboardSnapshot,
    textColor: ColorProvider,
    mutedColor: ColorProvider,
    numberFormat: NumberFormat,
): @Composable ColumnScope.() -> Unit = {
    Text(
        "Brightleaf",
        style = TextStyle(color = titleColor, fontSize = 14.sp, fontWeight = FontWeight.Bold),
    )
    Spacer(GlanceModifier.height(6.dp))
    if (!snapshot.signedIn) {
        Text(
            localize("Sign in to see your tokens and today's posts."),
            style = TextStyle(color = textColor, fontSize = 13.sp),
        )
    } else {
        // A null balance shows an en dash instead of a number; otherwise the supplied format
        // renders it, for example 12345 as "12,345" with a grouping format.
        val tokens = snapshot.tokens?.let { numberFormat.format(it) } ?: "\u2013"
        Text(
            tokens,
            style = TextStyle(color = textColor, fontSize = 26.sp, fontWeight = FontWeight.Bold),
        )
        Text(
            localize("tokens available"),
            style = TextStyle(color = mutedColor, fontSize = 12.sp),
        )
        Spacer(GlanceModifier.height(8.dp))
        Row {
            TodayCounts(snapshot, textColor, mutedColor, numberFormat)
        }
        // An at value of zero or below skips both the spacer and the time line.
        if (snapshot.at > 0L) {
            Spacer(GlanceModifier.height(6.dp))
            // The HH:mm pattern uses a US locale and the device's default time zone, giving output
            // like "Updated 14:05". Only the word "Updated" goes through localize.
            Text(
                localize("Updated") + " " + SimpleDateFormat("HH:mm", Locale.US).format(Date(snapshot.at)),
                style = TextStyle(color = mutedColor, fontSize = 10.sp),
            )
        }
    }
}
