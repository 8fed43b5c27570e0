package m0

/**
 * R8's name of `app/compose/DispatchLambda.kt`: n0_2 block 15 builds its kind 22 (the bring-into-view
 * frame step) and CaptureLambda 2 its kind 3 (the text input's edit commands) through its constructors.
 */
typealias l_2 = app.compose.DispatchLambda
