package screens

/** The name ActionRunner gives the app's link opener. */
typealias ScreenHelpers = app.links.Links
