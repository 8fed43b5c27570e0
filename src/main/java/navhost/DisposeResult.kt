package navhost

import androidx.compose.runtime.DisposableEffectResult

/** The NavHost's lifecycle-owner DisposableEffect: its onDispose does nothing. */
class DisposeResult : DisposableEffectResult {
    override fun dispose() {
    }
}
