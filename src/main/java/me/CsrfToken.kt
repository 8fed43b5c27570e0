package me

/** The CSRF token of the current session, held in memory only; null when signed out. */
class CsrfToken {
    @Volatile
    var value: String? = null
}
