package app.compose

import android.content.Context
import app.data.SnackController
import app.screen.AppContainer

/**
 * Kind 4's app-lock switch (16): the change is confirmed with the biometric or the device
 * credential first (app/ui7/SettingsSections.kt's authenticate), then saved (AppLockAction 1).
 */
class SettingLambda(@JvmField val context: Context, @JvmField val container: AppContainer, @JvmField val snack: SnackController, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val enabled = p1 as Boolean
        app.ui7.authenticate(context, if (enabled) "Turn on app lock" else "Turn off app lock",
            { app.ui7.AppLockAction(container, enabled, snack).invoke() }, { snack.showSnack(it) })
    }
}
