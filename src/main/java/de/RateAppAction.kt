package de

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.screen.AppContainer
import app.web.ExternalLinks

/**
 * Opens the app's Google Play page for a rating: the Play Store app when there is one, else the
 * web page.
 */
class RateAppAction(private val context: Context, private val container: AppContainer) : rf.a_2 {
    override fun invoke(): Any {
        val id = context.packageName
        val market = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$id"))
        if (context !is android.app.Activity) market.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(market)
        } catch (e: ActivityNotFoundException) {
            ExternalLinks.open(context, "https://play.google.com/store/apps/details?id=$id")
        }
        return Unit
    }
}
