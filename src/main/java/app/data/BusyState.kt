package app.data

/**
 * The name UpdateSection, PostStatusSection and SocialLambda give a screen's SnackController: they
 * read isBusy and hand it to their actions (drawPromoCard hands the Updates card its snack).
 */
typealias BusyState = SnackController
