package e

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.app.ActivityOptionsCompat

/**
 * Shrunk name of activity-compose's ManagedActivityResultLauncher; the launcher that
 * rememberLauncherForActivityResult returns is wrapped where it arrives.
 */
class h_2<I>(val launcher: ActivityResultLauncher<I>) : ActivityResultLauncher<I>() {
    override fun launch(input: I, options: ActivityOptionsCompat?) = launcher.launch(input, options)

    override fun unregister() = launcher.unregister()

    override val contract: ActivityResultContract<I, *> get() = launcher.contract

    /** launch(input) */
    fun Q(input: I) = launcher.launch(input)

    /** launch(input), under the name the CSV export calls (app.files.FileSaver). */
    fun save(input: I) = launcher.launch(input)
}
