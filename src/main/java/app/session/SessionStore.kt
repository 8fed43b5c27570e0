/*
 * Holds this app's private preferences file, opened once when the store is built.
 */
package app.session

import android.content.Context
import android.content.SharedPreferences

/** Per-install session flags ("torveren_ui": session_seen). */
class SessionStore(context: Context) {
    val prefs: SharedPreferences = context.getSharedPreferences("torveren_ui", Context.MODE_PRIVATE)
}
