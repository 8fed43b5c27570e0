package app.upload

/**
 * Equality and copy cover id, reservation and accountId; only reservation may be null.
 */
data class Up(val id: String, val reservation: String?, val accountId: String)
