package me

/**
 * The API's base URL. The system property torveren.api.base points the app at another server
 * (the tests and the start command set it to the local stand-in).
 */
object ApiBase {
    val url: String get() = System.getProperty("torveren.api.base") ?: "https://app.example/"
}
