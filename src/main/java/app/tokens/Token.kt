package app.tokens

/** An item DispatchingLambda kind 16 adds to an ItemVector. */
interface Token
