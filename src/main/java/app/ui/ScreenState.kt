package app.ui

import android.app.LocaleManager
import android.content.Context
import android.os.Build
import android.os.LocaleList
import androidx.compose.runtime.MutableState
import app.i18n.Localizer

/** The language picker's state: whether it shows, and the language it saves. */
object ScreenState {
    fun setVisible(state: MutableState<Any?>, visible: Boolean) {
        state.value = visible
    }

    /**
     * Saves the app's language override, [tag] ("" follows the phone): the per-app locales from
     * Android 13, app-private preferences on every version; then reloads the catalog.
     */
    fun saveValue(context: Context, tag: String) {
        if (Build.VERSION.SDK_INT >= 33) {
            context.getSystemService(LocaleManager::class.java)?.applicationLocales =
                if (tag.isBlank()) LocaleList.getEmptyLocaleList() else LocaleList.forLanguageTags(tag)
        }
        context.getSharedPreferences("torveren_lang", Context.MODE_PRIVATE).edit().putString("override", tag).apply()
        Localizer.reload(context)
    }
}
