package receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.menu.MenuHelper

/**
 * The receiver that [MenuHelper.register] registers for its filter's actions (R8 kind 1, the only
 * one built). register/unregister are appcompat's AutoNightModeManager setup/cleanup, whose
 * receiver calls onChange, its one no-argument void member: each broadcast tells the helper that
 * its state changed ([MenuHelper.invalidate]).
 */
class ActionReceiver(val kind: Int, private val helper: MenuHelper) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        helper.invalidate()
    }
}
