package popup

import androidx.compose.runtime.DisposableEffectResult

/** Readable name of Compose's PopupPositionProvider. */
typealias PopupPositionProvider = androidx.compose.ui.window.PopupPositionProvider

/** The popup's window layout. */
interface PopupLayout {
    fun setPositionProvider(provider: PopupPositionProvider)

    fun updatePosition()
}

/** The popup position effect's dispose, which has nothing to undo. */
class PopupDisposable : DisposableEffectResult {
    override fun dispose() {}
}
