package app.credentials

import androidx.credentials.CreateCredentialResponse
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.GetCredentialException

/** Readable names of the credentials library's callbacks for a create and a get request. */
typealias CreateCredentialCallback = CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException>
typealias GetCredentialCallback = CredentialManagerCallback<GetCredentialResponse, GetCredentialException>
