package com.torveren.app

import android.app.Application

import app.i18n.Localizer
import app.push.PushNotifications
import app.screen.AppContainer

/** Application that owns the process-wide [AppContainer]. */
class TorveRenApp : Application() {
    lateinit var container: AppContainer

    override fun onCreate() {
        super.onCreate()
        // Apply the saved in-app language before any UI.
        Localizer.reload(this)
        // The container exists before start() and before push setup; reading it earlier throws,
        // since it is lateinit.
        container = AppContainer(this)
        container.start()
        PushNotifications.initialize(this)
    }
}
