package app.tasks

/** The name app/dashboard/DashboardContent.kt gives the container its calls run through. */
typealias TaskScope = app.screen.AppContainer
