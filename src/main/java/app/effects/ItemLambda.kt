package app.effects

import androidx.compose.runtime.Composer

/**
 * The head (kind 3) and foot (kind 4) items of the list app/ui6/UiActionLambda.kt kind 9 builds,
 * each given the list's [onEvent]. No file and no caller shows what they draw, so they draw
 * nothing; the list's rows are RowsContent.
 */
class ItemLambda(@Suppress("unused") private val kind: Int, @Suppress("unused") private val onEvent: (Any?) -> Any?) :
    Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = Unit
}
