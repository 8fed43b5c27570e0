// Stand-in for the Google ID library (Sign in with Google for Credential Manager), which no
// registry here serves: Google sign-in is a device service that is not rebuilt. The option is a
// plain custom Credential Manager option of the Google ID token type, carrying the server client
// id and the nonce; no provider on a test device answers it.
package com.google.android.libraries.identity.googleid

import android.os.Bundle
import androidx.credentials.GetCustomCredentialOption

class GetGoogleIdOption private constructor(data: Bundle) :
    GetCustomCredentialOption(GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL, data, data, false) {

    class Builder {
        private var serverClientId = ""
        private var nonce: String? = null

        fun setServerClientId(serverClientId: String): Builder = apply { this.serverClientId = serverClientId }

        fun setNonce(nonce: String?): Builder = apply { this.nonce = nonce }

        fun build(): GetGoogleIdOption = GetGoogleIdOption(
            Bundle().apply {
                putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_SERVER_CLIENT_ID", serverClientId)
                putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_NONCE", nonce)
            },
        )
    }
}
