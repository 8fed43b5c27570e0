package v

import app.ui6.UiActionLambda

/**
 * Shrunk name of app/ui6/UiActionLambda.kt, a class as Java (app/ui7/LaunchAction.java) builds it:
 * it hands each call on to the UiActionLambda of the same kind and values.
 */
class r1_2(kind: Int, primary: Any?, secondary: Any?) : (Any?) -> Any? by UiActionLambda(kind, primary, secondary)
