package app.files

import app.compose.Composer
import app.gardevel.ui.FilesScreen
import app.screen.AppContainer

/** Reruns FilesScreen with the same arguments when its own state changes. */
class FilesScreenRestart(
    private val changed: Int,
    private val app: AppContainer,
    private val accountOrRef: String?,
    private val go: (Any?) -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        FilesScreen(h1.c_2.C(changed or 1), composer, app, accountOrRef, go)
    }
}
