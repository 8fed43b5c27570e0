package app.data

/** SocialLambda kind 10's item: it only hands it on to CaptureLambda kind 9, so no type is known. */
typealias SelectionItem = Any
