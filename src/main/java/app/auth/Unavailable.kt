package app.auth

/** Google sign-in cannot be offered in the app on this build. */
class Unavailable : SignInResult
