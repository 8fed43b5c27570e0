package app.ui7

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/* The row pieces PagesSection2 draws, called as composables of no arguments. */

/** A row's leading avatar or label by kind (kind, container, JSON row): `AvatarContent`. */
typealias PagesHeaderLambda = AvatarContent

@Composable
operator fun AvatarContent.invoke() {
    invoke(h1.t_2.wrap(currentComposer), 0)
}

@Composable
operator fun InsightsContent.invoke() {
    invoke(null, h1.t_2.wrap(currentComposer), 0)
}

/** The auto-reply tab's status item (kind, container, status), as `SectionLoader` kind 1 builds it. */
typealias SummaryItem = PagesSection2
