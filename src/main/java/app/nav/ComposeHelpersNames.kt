package app.nav

/** The route helpers of RoutePaths.kt under the names some screens call them. */
object ComposeHelpers {
    /** [pagePath]: "page/" and the encoded id. */
    @JvmStatic
    fun pageUrl(id: String): String = pagePath(id)

    /** [urlEncode] */
    @JvmStatic
    fun percentEncode(s: String): String = urlEncode(s)

    /** [batchPath]: "batch/" and the encoded id. */
    @JvmStatic
    fun toRoute(id: String): String = batchPath(id)

    /** [urlEncode] */
    @JvmStatic
    fun toPathSegment(s: String): String = urlEncode(s)

    /** [pagePath]: "page/" and the encoded ref. */
    @JvmStatic
    fun toRefRoute(ref: String): String = pagePath(ref)
}

/** The shell's navigation helpers of NavRoutes.kt under the name ActionHandler calls them by. */
object NavRoutes {
    /** [app.nav.routeTitles] as ChipContent reads it (a static field). */
    @JvmField val routeTitles: Map<String, String> = app.nav.routeTitles

    /** [app.nav.mainNavItems], a static field read (ActionDispatcher kind 15 reads it and uses nothing of it) */
    @JvmField val MainNavItems = app.nav.mainNavItems

    /** [app.nav.navigateTo] */
    @JvmStatic
    fun navigateTo(nav: androidx.navigation.NavHostController, r: String) = app.nav.navigateTo(nav, r)
}
