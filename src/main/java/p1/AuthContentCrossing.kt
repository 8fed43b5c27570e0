package p1

import androidx.compose.runtime.Composer

/**
 * A SettingsItemContent label (a class with a composable invoke(Any?), compiled without the
 * Function3 bridge), as app/auth3/AuthContent.kt hands it to p1.e_2: a block of its row scope.
 */
internal class ItemContentCrossing(block: app.auth3.SettingsItemContent) : ComposerCrossing(block), Function3<Any?, Composer, Int, Any?> {
    override fun invoke(p1: Any?, c: Composer, changed: Int): Any? {
        app.ui.composeWith(c) { (block as app.auth3.SettingsItemContent)(p1) }
        return Unit
    }
}
