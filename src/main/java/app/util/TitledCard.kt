/*
 * Lays out a titled screen: a header with the app's image loader, then a scrolling area whose
 * column (at most 480 dp wide, centred at the top) shows the logo, the title, the subtitle and
 * then the caller's content. Everything stays inside the status and navigation bar insets. The
 * style lambda runs last in the column's ColumnScope, so its children get the same 12 dp spacing.
 */
package app.util

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.screen.AppContainer
import app.ui.AppLogo
import app.ui.ScreenHeader

@Composable
fun drawTitledCard(
    container: AppContainer,
    title: String,
    subtitle: String,
    style: @Composable ColumnScope.() -> Unit,
) {
    // The insets go on the outer column, so the header also sits below the status bar.
    Column(modifier = Modifier.fillMaxSize().statusBarsPadding().navigationBarsPadding()) {
        ScreenHeader(container.imageLoaderFactory)
        // Only this box scrolls, so the header stays fixed above it.
        Box(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
            contentAlignment = Alignment.TopCenter,
        ) {
            // The width is capped before padding. On a wide screen the content is 480 - 2 × 24 =
            // 432 dp.
            Column(
                modifier = Modifier.widthIn(max = 480.dp).fillMaxWidth().padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // With the 12 dp spacing, the logo starts 8 + 12 = 20 dp below the top padding.
                Spacer(Modifier.height(8.dp))
                AppLogo(64)
                Text(
                    title,
                    color = MaterialTheme.colorScheme.onBackground,
                    fontWeight = FontWeight.Medium,
                    style = MaterialTheme.typography.headlineSmall,
                )
                Text(
                    subtitle,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium,
                )
                // This leaves 12 + 4 + 12 = 28 dp between the subtitle and the content.
                Spacer(Modifier.height(4.dp))
                style()
            }
        }
    }
}
