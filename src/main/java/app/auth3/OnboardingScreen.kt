/*
 * Shows onboarding as a horizontal pager, with a Skip button above it and two buttons below it.
 * The pager state is the only state kept here. Its current page decides whether the main button
 * scrolls on or finishes, and the scroll runs in a scope tied to this composition.
 */
package app.auth3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Button
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.screen.AppContainer
import kotlinx.coroutines.launch

/**
 * The onboarding pager: "Next" steps through [onboardingPages] and becomes "Get started" on the
 * last one; that, "Skip" and "I already have an account" all finish with [onDone].
 */
@Composable
fun OnboardingScreen(container: AppContainer, onDone: () -> Unit) {
    // The page count comes from onboardingPages, so adding a page there updates both the pager and
    // the last-page check.
    val pagerState = rememberPagerState { onboardingPages.size }
    val scope = rememberCoroutineScope()
    // With four pages, index 3 makes this true, so the main button calls onDone; otherwise
    // currentPage + 1 never passes the last page.
    val lastPage = pagerState.currentPage == onboardingPages.lastIndex
    Column(Modifier.fillMaxSize().systemBarsPadding().padding(24.dp)) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            TextButton(onClick = onDone, content = SkipLabel)
        }
        HorizontalPager(pagerState, Modifier.weight(1f), pageContent = OnboardingPage2)
        Button(
            onClick = { if (lastPage) onDone() else scope.launch { pagerState.animateScrollToPage(pagerState.currentPage + 1) } },
            modifier = Modifier.fillMaxWidth(),
        ) {
            with(OnboardingButtonContent(1, lastPage)) { invoke() }
        }
        TextButton(onClick = onDone, modifier = Modifier.fillMaxWidth(), content = AlreadyHaveAccountLabel)
    }
}
