/*
 * Wraps the code a browser challenge delivered as an AuthToken.
 */
package app.auth

data class Token(val value: String) : AuthToken
