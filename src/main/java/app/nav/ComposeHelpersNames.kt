package app.nav

/** The route helpers of RoutePaths.kt under the names some screens call them. */
object ComposeHelpers {
    /** [pagePath]: "page/" and the encoded id. */
    @JvmStatic
    fun pageUrl(id: String): String = pagePath(id)

    /** [urlEncode] */
    @JvmStatic
    fun percentEncode(s: String): String = urlEncode(s)
}
