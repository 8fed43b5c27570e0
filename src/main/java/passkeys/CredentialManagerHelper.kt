package passkeys

import android.content.Context
import androidx.credentials.CreateCredentialRequest
import androidx.credentials.CreateCredentialResponse
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse

/** The app's calls into androidx.credentials' [CredentialManager]. */
class CredentialManagerHelper(context: Context) {
    private val manager = CredentialManager.create(context)

    /** Shows the system prompt that creates a credential; [context] must be an activity. */
    suspend fun createCredential(context: Context, request: CreateCredentialRequest): CreateCredentialResponse =
        manager.createCredential(context, request)

    companion object {
        /** Shows the system prompt that picks a credential; [context] must be an activity. */
        suspend fun getCredential(context: Context, request: GetCredentialRequest): GetCredentialResponse =
            CredentialManager.create(context).getCredential(context, request)
    }
}
