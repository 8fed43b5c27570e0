package app.vector

import app.tokens.Token

/** A vector of tokens (DispatchingLambda kind 16). */
interface ItemVector {
    fun add(token: Token): Boolean
}
