package app.navigation

/** The drawer's groups as UiActionLambda kind 11 reads them: app/nav/NavRoutes.kt's navGroups (group label to items). */
object MenuSections {
    val sections get() = app.nav.navGroups
}
