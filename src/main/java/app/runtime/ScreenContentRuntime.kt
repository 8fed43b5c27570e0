package app.runtime

import androidx.compose.runtime.LaunchedEffect
import app.ui.composeWith
import kotlinx.coroutines.CoroutineScope

/** Compose runtime names as app/compose/ScreenContentLambda.kt calls them. */
typealias ComposerConstants = app.compose.ComposerEmpty

/** A state the callers hand over wrapped (h1.c1_2), as app/data/UiActionTask.kt's slots read it. */
typealias MutableValue = h1.c1_2<Any?>

/** The unread count CardContent hands kind 1 (h1.i1_2, a MutableLongState). */
typealias StateValue = h1.i1_2

object RuntimeHelpers {
    /** Updater.set: [setter] runs on the node when inserting or when [value] changed. */
    @JvmStatic
    fun setNodeValue(composer: androidx.compose.runtime.Composer, value: Any?, setter: Function2<*, *, *>) =
        runtime.Updaters.set(composer, value, setter)

    /** LaunchedEffect(key1, key2) running [block] on the effect's CoroutineScope. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launchedEffect(key1: Any?, key2: Any?, block: Function2<*, *, *>, composer: androidx.compose.runtime.Composer) =
        composeWith(composer) { LaunchedEffect(key1, key2, block = block as suspend CoroutineScope.() -> Unit) }
}
