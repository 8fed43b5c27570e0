/*
 * Builds and calls private members of foundation's AndroidTextContextMenuToolbarProvider by
 * reflection. f_2 makes a session, e_2 makes an action-mode callback through the class's only
 * constructor, and b_2 runs a compiled createActionModeCallback lambda. Nothing is cached, so each
 * call looks up its class and member again.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_FUNCTION_RETURN_TYPE")

package r0

import android.view.View

private const val TOOLBAR = "androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider"

/** AndroidTextContextMenuToolbarProvider's TextContextMenuSessionImpl() (private). */
fun f_2(): f_2 = Class.forName("$TOOLBAR\$TextContextMenuSessionImpl").getDeclaredConstructor()
    .apply { isAccessible = true }.newInstance() as f_2

/** Its TextActionModeCallbackImpl(session, dataBuilder, positioner, view) (private). */
fun e_2(session: f_2, dataBuilder: Function0<Any?>, positioner: Function0<Any?>, view: View): e_2 =
    Class.forName("$TOOLBAR\$TextActionModeCallbackImpl").declaredConstructors.single()
        .apply { isAccessible = true }.newInstance(session, dataBuilder, positioner, view) as e_2

/**
 * The provider's createActionModeCallback lambdas for [request]: kind 0 reads the menu's data
 * (observeAndGetData), 1 its bounds (observeAndGetBounds).
 */
class b_2(private val toolbar: g_2, private val request: Any?, private val kind: Int) : Function0<Any?> {
    /**
     * Any kind other than 0 picks lambda$5, and single throws unless exactly one method has that
     * name.
     */
    override fun invoke(): Any? = Class.forName(TOOLBAR).declaredMethods
        .single { it.name == "createActionModeCallback\$lambda\$" + (if (kind == 0) 4 else 5) }
        .apply { isAccessible = true }.invoke(null, toolbar.provider, request)
}
