package tabs

import android.content.Context
import androidx.browser.customtabs.CustomTabsClient

/** Finds the browser that serves Custom Tabs for the security-check page. */
object AuthPackageResolver {
    /** The default browser when it supports Custom Tabs, else another one that does; null when none does. */
    fun findPackage(context: Context): String? = CustomTabsClient.getPackageName(context, null)
}
