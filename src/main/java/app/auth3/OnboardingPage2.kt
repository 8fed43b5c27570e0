/*
 * Draws one onboarding page from the pager's page index, taking the icon, title and body from that
 * index's entry in onboardingPages and stacking them in a centered column. Each index the pager
 * passes must have an entry in onboardingPages.
 */
package app.auth3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

// Page content for the onboarding HorizontalPager.
val OnboardingPage2: @Composable PagerScope.(page: Int) -> Unit = { index ->
    val page = onboardingPages[index]
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.SpaceEvenly,
        modifier = Modifier.fillMaxWidth()
    ) {
        // The 120 dp tile holds a 56 dp icon, which leaves 32 dp of tinted margin on each side.
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier
                .size(120.dp)
                .background(MaterialTheme.colorScheme.primaryContainer, RoundedCornerShape(36.dp))
        ) {
            // With a null contentDescription, screen readers skip the icon, and the title below
            // carries the page's meaning.
            Icon(
                imageVector = page.icon,
                contentDescription = null,
                tint = MaterialTheme.colorScheme.primary,
                modifier = Modifier.size(56.dp)
            )
        }

        // The fixed spacers set the gaps to 28 dp and 12 dp; SpaceEvenly only adds more space when
        // the column has more height than its children need.
        Spacer(Modifier.height(28.dp))

        Text(
            page.title,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.headlineSmall
        )

        Spacer(Modifier.height(12.dp))

        Text(
            page.body,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge
        )
    }
}
