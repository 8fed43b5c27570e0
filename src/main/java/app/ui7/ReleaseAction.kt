package app.ui7

/** The name UpdateSection gives UpdateAction: kind 0 offers the release in the update prompt. */
typealias ReleaseAction = UpdateAction
