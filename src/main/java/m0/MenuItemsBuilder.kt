@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package m0

import android.content.Context
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import kotlinx.coroutines.CoroutineScope

/**
 * `app/compose/DispatchLambda.kt` kind 12 (a text field's context-menu items builder) as
 * app/dashboard/ActionLambda.kt kind 11 builds it. Until DispatchLambda joins, it hands on to
 * foundation's own builder, the private `addBasicTextFieldTextContextMenuComponents$lambda$8$lambda$7`.
 */
@Suppress("UNUSED_PARAMETER")
fun l_2(state: x0.p1_2, scope: cg.b0_2, context: Context, kind: Int): (TextContextMenuBuilderScope) -> Unit = { builder ->
    itemsBuilder.invoke(null, state.manager, scope.scope, context, builder)
}

private val itemsBuilder = Class.forName("androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt")
    .getDeclaredMethod(
        "addBasicTextFieldTextContextMenuComponents\$lambda\$8\$lambda\$7", TextFieldSelectionManager::class.java,
        CoroutineScope::class.java, Context::class.java, TextContextMenuBuilderScope::class.java,
    ).apply { isAccessible = true }
