package f0

/** Shrunk name of the app's ActionRunner (app/action/ActionRunner.kt). */
typealias m_2 = app.action.ActionRunner
