package g0

/** Shrunk name of app/action2/CaptureLambda.kt (an R8 lambda group; app/ui7/SharingScreens.kt builds kind 6). */
typealias y_2 = app.action2.CaptureLambda
