package app.screen

/**
 * The name UpdateSection and PostStatusSection give the app's container (drawPromoCard hands the
 * Updates card its AppContainer; PreferenceUpdateRequest's viewModel is one too).
 */
typealias AppViewModel = AppContainer
