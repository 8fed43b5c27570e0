package handle

/** The name PdfGuideLoader gives the app's ActionRunner (app/action/ActionRunner.kt). */
typealias TaskHandle = app.action.ActionRunner
