package app.ui

import androidx.compose.runtime.DisposableEffectResult

/** Shrunk name of LazyLayout's onDispose result (kind 5, built by CaptureLambda 1): the prefetch state's provider is cleared. */
class i5_2(@Suppress("UNUSED_PARAMETER") kind: Int, private val state: h0.k0_2) : DisposableEffectResult {
    override fun dispose() {
        state.c = null
    }
}
