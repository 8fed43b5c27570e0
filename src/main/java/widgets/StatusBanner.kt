package widgets

import androidx.compose.runtime.Composable
import app.screen.AppContainer
import app.settings.drawConnectionScreen

/** The shell's connection banner over [container]'s status: drawConnectionScreen. */
@Composable
fun StatusBanner(container: AppContainer) = drawConnectionScreen(container)
