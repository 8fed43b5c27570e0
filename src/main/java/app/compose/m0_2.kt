package app.compose

import androidx.compose.runtime.DisposableEffectResult

/** Shrunk name of CoreTextField's empty onDispose result (CaptureLambda 2). */
class m0_2 : DisposableEffectResult {
    override fun dispose() = Unit
}
