package app.auth

/** A new passkey's registration answer (the Credential Manager's JSON), as ApiSuspendLambda case 8 sends it. */
class PasskeyRegistration(val responseJson: String)
