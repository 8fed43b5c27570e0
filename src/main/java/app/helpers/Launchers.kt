/*
 * Lets a composable that is handed a raw composer get an activity result launcher, by running the
 * library's remember call inside that composer.
 */
package app.helpers

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContract
import app.compose.Composer
import app.ui.composeWith

/** Activity result launchers for decompiled composables, which hand over their composer. */
object Launchers {
    /** rememberLauncherForActivityResult([contract], [onResult]) in [composer]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <I, O> rememberLauncher(
        contract: ActivityResultContract<I, O>,
        onResult: Function1<*, *>,
        composer: Composer,
        changed: Int,
    ): ManagedActivityResultLauncher<I, O> {
        // The launcher is assigned inside the block and read once it returns, so it is held in a
        // var captured by the block.
        var launcher: ManagedActivityResultLauncher<I, O>? = null
        composeWith(composer) {
            launcher = rememberLauncherForActivityResult(contract, onResult as (O) -> Unit)
        }
        // The non-null read relies on composeWith having run the block.
        return launcher!!
    }
}
