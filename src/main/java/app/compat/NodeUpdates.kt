package app.compat

import androidx.compose.runtime.Composer

/** The key-hash half of Compose's Updater.set, as app/screen/ScreenLambda.kt calls it. */
object NodeUpdates {
    /** Stores [stored] in the slot and applies [value] to the node through [setter]. */
    @JvmStatic
    fun setKeyHash(stored: Int, composer: Composer, value: Int, setter: Function2<Any?, Any?, Unit>) {
        composer.updateRememberedValue(stored)
        composer.apply(value, setter)
    }
}
