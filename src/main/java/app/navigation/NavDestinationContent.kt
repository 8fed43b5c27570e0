package app.navigation

/**
 * The content of an auth graph destination as app/ui6/UiActionLambda.kt kind 1 names it:
 * app/nav/NavRouteContent2.kt (4 splash, 5 onboarding, 6 login, 7 forgot/{kind},
 * 8 emaillink/{kind}?t={t}, 9 signup, 10 two_factor, 11 google_verify, 12 home).
 */
typealias NavDestinationContent = app.nav.NavRouteContent2
