/*
 * Turns links into app destinations. A link on host webapp.example with an empty, "/app" or auth
 * path is split into a route and query arguments. Those map to an auth screen, an in-app route or,
 * failing both, an external destination holding the full URL. parseDeepLink feeds "#/" hash routes
 * through resolveLink as the query of the site root and keeps only in-app route results. routeFlow
 * holds a nullable DeepLink that starts at null.
 */
package app.nav

import kotlinx.coroutines.flow.MutableStateFlow
import java.net.URLDecoder

object DeepLinks {


  /**
   * Keys are route names as written in links, and several aliases share one target: "home" gives
   * "dashboard", "queue" gives "publish" and "password" gives "account".
   */
  val routeMap = mapOf("dashboard" to "dashboard", "pages" to "pages", "drive" to "library", "publish" to "publish", "connections" to "connections", "tokens" to "tokens", "account" to "account", "support" to "support", "help" to "help", "announcements" to "announcements", "analytics" to "analytics", "automation" to "automation", "automation-logs" to "autologs", "attention" to "attention", "ranking" to "ranking", "niche" to "niche", "more" to "more", "password" to "account", "home" to "dashboard", "settings" to "settings", "library" to "library", "queue" to "publish")
  val routeFlow = MutableStateFlow<DeepLink?>(null)

  // Decodes a URL component while keeping literal '+' characters; returns the input on failure.
  fun String.decodeUrlComponent(): String {
    // Escaping '+' as "%2B" first stops URLDecoder from turning it into a space, so "a+b%20c"
    // decodes to "a+b c".
    return runCatching { URLDecoder.decode(this.replace("+", "%2B"), "UTF-8") }.getOrElse { this }
  }

  // Resolves an in-app "#/..." route; anything that is not a route falls back to notifications.
  fun parseDeepLink(url: String): RouteDestination? {
    if (url.startsWith("#/") && (url.length <= 300)) {
      val host = "webapp.example"
      val pageUrl = url.removePrefix("#")
      // The path "/" trims to "", so the path checks in resolveLink pass. Results that are not
      // RouteDestination fail the safe cast; for example, "#/login" yields an AuthDestination,
      // which falls back here.
      return resolveLink(host, "/", pageUrl, "https://webapp.example/$url") as? RouteDestination ?: RouteDestination("notifications")
    } else {
      return null
    }
  }

  fun resolveLink(host: String?, path: String?, query: String?, full: String): DeepLink? {
    // Any other host, or a null host, gives null rather than an external destination.
    if (host != "webapp.example") return null

    val cleanPath = path.orEmpty().trimEnd('/')
    when (cleanPath) {
      "/login" -> return AuthDestination("login")
      "/signup" -> return AuthDestination("signup")
    }

    if (cleanPath != "" && cleanPath != "/app") return ExternalDestination(full)

    val qs = query.orEmpty().removePrefix("/")
    if (qs.isBlank()) return RouteDestination("dashboard")

    val route = qs.substringBefore('?')
    // The route is the text before the first '?'. Arguments split on '&', blank pairs are dropped,
    // and a pair without '=' gets an empty value. With a repeated key, the last pair wins. For
    // example, "reset-password?t=a%2Bb" gives route "reset-password" and t = "a+b".
    val args = qs.substringAfter('?', "").split('&').filter { it.isBlank().not() }.associate { it.substringBefore('=').decodeUrlComponent() to it.substringAfter('=', "").decodeUrlComponent() }
    val t = args["t"]

    when (route) {
      "verify-email" -> return AuthDestination("verify", t)
      "confirm-email" -> return AuthDestination("confirm", t)
      "reset-password" -> return AuthDestination("reset", t)
      "forgot-password" -> return AuthDestination("forgot-password")
      "forgot-username" -> return AuthDestination("forgot-username")
      "login" -> return AuthDestination("login")
      "signup" -> return AuthDestination("signup")
    }

    // The length check requires text after the prefix, so a bare "pages/" skips this line and
    // falls through to the routeMap lookup.
    if (route.startsWith("pages/") && (route.length > 6)) return RouteDestination(pagePath(route.removePrefix("pages/").decodeUrlComponent()))
    if (route.startsWith("niche/") && (route.length > 6)) return RouteDestination("niche/${urlEncode(route.removePrefix("niche/").decodeUrlComponent())}")
    if (route == "publish" && args["view"] == "calendar") return RouteDestination("calendar")

    // A "publish" route whose view is not "calendar" lands here and maps to "publish". Unknown
    // routes keep the full original URL.
    return if (routeMap.containsKey(route)) RouteDestination(routeMap.getValue(route)) else ExternalDestination(full)
  }
}
