@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.action2

import kotlinx.serialization.json.internal.AbstractJsonLexer

/**
 * Shrunk name of kotlinx.serialization's AbstractJsonLexer (internal to the library): [A] is
 * peekNextToken, [p] fail(message) at the current position.
 */
class w_2(lexer: Any?) {
    private val lexer = lexer as AbstractJsonLexer

    /** peekNextToken() */
    fun A(): Byte = lexer.peekNextToken()

    /** fail(message) */
    fun p(message: String): Nothing = lexer.fail(message)
}
