/*
 * Adapts navigation-compose's LocalOwnersProvider to callers that pass a composer and an untyped
 * content function, running that content with the entry's owners provided.
 */
package app.nav.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.LocalOwnersProvider
import app.ui.composeWith

/** navigation-compose's LocalOwnersProvider as decompiled callers call it, with their composer. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun NavBackStackEntry.LocalOwnersProvider(holder: SaveableStateHolder, content: Any, composer: Composer, changed: Int) =
    composeWith(composer) {
        // The content must be a function of (Composer, Int); inside the provider it receives the
        // current composer and 0.
        LocalOwnersProvider(holder) { (content as (Composer, Int) -> Any?).invoke(androidx.compose.runtime.currentComposer, 0) }
    }
