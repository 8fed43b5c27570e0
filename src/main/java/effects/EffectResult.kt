package effects

import androidx.compose.runtime.DisposableEffectResult

/** A DisposableEffect whose onDispose does nothing (kind 1 of the group). */
class EffectResult(private val kind: Int) : DisposableEffectResult {
    override fun dispose() {
    }
}
