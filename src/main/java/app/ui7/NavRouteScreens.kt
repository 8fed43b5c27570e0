package app.ui7

import androidx.compose.runtime.Composer
import app.screen.AppContainer
import app.ui.composeWith

// The shell's sections as app/nav/NavRouteContent2.kt calls them (its indices 1 and 2).

/** Niche groups (index 1): [NicheGroupsSection]; a group's id goes to [open]. */
@Suppress("UNCHECKED_CAST")
fun NicheGroupsSection(container: AppContainer, open: Function1<*, *>, composer: Composer, changed: Int) =
    composeWith(composer) { NicheGroupsSection(container) { id -> (open as (Any?) -> Any?).invoke(id) } }

/** Comment automation (index 2): [RulesSection]; what it opens goes to [go]. */
@Suppress("UNCHECKED_CAST")
fun RulesSection(container: AppContainer, go: Function1<*, *>, composer: Composer, changed: Int) =
    composeWith(composer) { RulesSection(container) { route -> (go as (Any?) -> Any?).invoke(route) } }
