package app.auth

/** Whether native Google sign-in can be offered in the app. */
enum class PasskeyAvailability { AVAILABLE, UNAVAILABLE }
