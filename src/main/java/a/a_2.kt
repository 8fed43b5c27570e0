package a

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.glance.GlanceId
import com.google.firebase.datastorage.getOrDefault
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.provideContent

/** Shrunk holder of Glance's GlanceAppWidgetKt: [I] is provideContent, whose unused receiver R8 dropped. */
object a_2 {
    /** Firebase's getOrDefault(prefs, key, default) (CaptureLambda 4) */
    @JvmStatic
    fun w(prefs: c5.b_2, key: c5.e_2, default: Any?): Any? =
        prefs.preferences.getOrDefault(key.key, default)

    @Suppress("UNCHECKED_CAST")
    suspend fun I(content: Any): Nothing =
        AnyWidget.provideContent { (content as (Composer, Int) -> Any?).invoke(currentComposer, 0) }

    /** provideContent reads only its coroutine's content receiver, not the widget it extends. */
    private object AnyWidget : GlanceAppWidget() {
        override suspend fun provideGlance(context: Context, id: GlanceId) = Unit
    }
}
