package app.auth

/** Result of the Google account picker: the ID token, a cancellation or a failure message. */
sealed interface GoogleResult {
    data class Success(val value: String) : GoogleResult
    data object Cancelled : GoogleResult
    data class Failure(val message: String) : GoogleResult
}
