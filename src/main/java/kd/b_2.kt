package kd

import androidx.datastore.preferences.core.MutablePreferences
import app.prefs.SettingsStore
import app.screen.AppContainer

/**
 * R8-merged suspend lambda group. Kind 7 fetches an analytics CSV export: the [type] ("daily" or
 * "content") over the last [days] days, as the raw bytes of api/export. Kind 3 is the theme's save
 * (app/ui4/SuspendTask.kt kind 22): the edit of the settings' preferences that SettingsStore.setTheme
 * makes, [type] being the theme.
 */
class b_2(
    private val capture: Any?,
    private val type: String,
    private val days: String?,
    completion: gf.c_2?,
    private val kind: Int,
) : jf.i_2(2, completion), rf.e_2 {
    /** The preferences being edited (kind 3). */
    private var argument: Any? = null

    constructor(holder: SettingsStore, theme: String, completion: gf.c_2?, kind: Int) : this(holder, theme, null, completion, kind)

    override fun invoke(value: Any?, completion: Any?): Any? = (j(completion as gf.c_2, value) as b_2).l(Unit)

    override fun j(completion: gf.c_2, value: Any?): gf.c_2 = b_2(capture, type, days, completion, kind).also { it.argument = value }

    override fun l(result: Any?): Any? {
        cf.a_2.e(result)
        if (kind == 3) {
            (argument as MutablePreferences)[SettingsStore.THEME] = type
            return Unit
        }
        return (capture as AppContainer).apiCaller.fetchBytes("api/export?type=$type&days=$days")
    }
}
