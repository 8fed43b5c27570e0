package tabs

import android.content.Context
import android.content.Intent
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsService

/** Finds the browser that serves Custom Tabs for the security-check page. */
object AuthPackageResolver {
    /** The default browser when it supports Custom Tabs, else another one that does; null when none does. */
    fun findPackage(context: Context): String? = CustomTabsClient.getPackageName(
        context,
        context.packageManager
            .queryIntentServices(Intent(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION), 0)
            .map { it.serviceInfo.packageName }
    )
}
