package app.runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/** Compose runtime's Updater, as RuleViews calls it. */
object ComposeStates {
    /** Updater.set: [setter] runs on the node when inserting or when [value] changed. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun set(composer: Composer, value: Any?, setter: Function2<Any?, Any?, Unit>) =
        Updater<Any?>(composer).set(value, setter as Any?.(Any?) -> Unit)
}
