package app.ui7

/** The share-the-app action: ActionHandler's kind 1, built from the section it is in. */
typealias ShareAppAction = ActionHandler
