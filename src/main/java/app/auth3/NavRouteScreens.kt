package app.auth3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.rememberCoroutineScope
import app.screen.AppContainer
import app.ui.composeWith
import kotlinx.coroutines.launch

/**
 * Onboarding as app/nav/NavRouteContent2.kt index 5 calls it: [OnboardingScreen]; finishing it
 * stores that onboarding is done, then runs [onDone].
 */
fun OnboardingContent(container: AppContainer, onDone: Function0<*>, composer: Composer, changed: Int) =
    composeWith(composer) {
        val scope = rememberCoroutineScope()
        OnboardingScreen(container) {
            scope.launch {
                container.settingsStore.setOnboarded()
                onDone.invoke()
            }
        }
    }
