package app.restart

import app.auth3.ActionDispatcher
import app.compose.Composer
import app.screen.AppContainer

/**
 * The restart that CloudFiles' FileUploadList ([kind] 9) and AllFilesScreen (10) set: the screen
 * dispatcher app.auth3.ActionDispatcher (same constructor), taken where the restart scope wants a
 * Kotlin function of the composer.
 */
class ContainerScreenRestart(app: AppContainer, go: (Any?) -> Unit, changed: Int, kind: Int) : (Composer, Int) -> Unit {
    private val dispatcher = ActionDispatcher(app, go, changed, kind)

    override fun invoke(composer: Composer, force: Int) {
        dispatcher.invoke(composer, force)
    }
}
