package app.nav

/** Where a link leads: an in-app route, an auth screen, or a URL opened outside the app. */
sealed interface DeepLink
