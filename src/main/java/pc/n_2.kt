/*
 * Static helpers that forward to Compose, navigation, Glance and app.platform code: wrapper
 * arguments are unwrapped to the objects they hold (tracker.tracker, change.change), a packed Long
 * becomes an Offset, e composes through app.ui.composeWith, and i reaches a non-public navigation
 * composable through reflection.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package pc

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.util.addPointerInputChange
import androidx.navigation.compose.LocalOwnersProvider

/** R8-merged static holder. */
object n_2 {
    /** The activity that [context] wraps (app.platform.Spacer.findActivity). */
    @JvmStatic
    fun D(context: Context): Activity? = app.platform.Spacer.findActivity(context)

    /** VelocityTracker.addPointerInputChange(event, offset) */
    @JvmStatic
    fun k(tracker: n2.d_2, change: m2.r_2, offset: Long) = tracker.tracker.addPointerInputChange(change.change, Offset(offset))

    /** entry.LocalOwnersProvider(saveableStateHolder, content) */
    @JvmStatic
    fun e(entry: l8.j_2, holder: q1.d_2, content: p1.d_2, composer: h1.t_2, changed: Int) =
        app.ui.composeWith(composer) { entry.LocalOwnersProvider(holder) { content.invoke(currentComposer, 0) } }

    /** Glance's createUniqueRemoteUiName(appWidgetId), an app widget's session key */
    @JvmStatic
    fun v(appWidgetId: Int): String = androidx.glance.appwidget.createUniqueRemoteUiName(appWidgetId)

    /** navigation-compose's private SaveableStateProvider(holder, content) */
    @JvmStatic
    fun i(holder: SaveableStateHolder, content: p1.d_2, composer: Composer, changed: Int) {
        // Static call, hence the null receiver; composer and changed pass through as given, and
        // any exception thrown by the composable arrives wrapped in an InvocationTargetException.
        saveableStateProvider.invoke(null, holder, content, composer, changed)
    }

    /**
     * Resolved once, when n_2 is first used; setting isAccessible lets the non-public method be
     * invoked, and a missing class or signature makes that first use fail.
     */
    private val saveableStateProvider = Class.forName("androidx.navigation.compose.NavBackStackEntryProviderKt").getDeclaredMethod(
        "SaveableStateProvider", SaveableStateHolder::class.java, Function2::class.java, Composer::class.java, Int::class.javaPrimitiveType,
    ).apply { isAccessible = true }
}
