package app.restart

import app.compose.Composer
import app.gardevel.ui.AllFilesScreen
import app.gardevel.ui.FileUploadList
import app.screen.AppContainer

/**
 * Reruns a screen that takes the container and the navigation callback when its own state
 * changes: [kind] 9 is FileUploadList, 10 AllFilesScreen. These are two cases of the screen
 * dispatcher app.auth3.ActionDispatcher (same constructor), which is not in the build yet; once
 * it is, this name can point at it.
 */
class ContainerScreenRestart(
    private val app: AppContainer,
    private val go: (Any?) -> Unit,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            9 -> FileUploadList(app, go, composer, h1.c_2.C(changed or 1))
            10 -> AllFilesScreen(app, go, composer, h1.c_2.C(changed or 1))
            else -> throw IllegalArgumentException("No screen of kind $kind")
        }
    }
}
