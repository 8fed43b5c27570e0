package app.repository

/** The container as app/ui7/PageListScreen.kt names it (DashboardContent kind 6 takes it as AppContainer). */
typealias Repository = app.screen.AppContainer
