// Stand-in for the phone's passkey provider (tests and the start command): Credential Manager
// finds no Google Password Manager under Robolectric, so this provider, declared in the manifest
// under androidx.credentials.CREDENTIAL_PROVIDER_KEY, plays it. It keeps its passkeys in memory (an
// EC P-256 key pair per passkey, with its relying party and user handle) and answers a passkey
// request with a WebAuthn assertion signed by a passkey the request allows; a creation request makes
// a new passkey and answers with its attestation (format "none") and public key. It also plays the
// phone's Google accounts for Sign in with Google: a Google ID option gets an ID token of the first
// account, for the option's client id and nonce, signed (HS256) with the key the API stand-in
// trusts as Google's.
package stubs.credentials

import android.content.Context
import android.os.Bundle
import android.os.CancellationSignal
import android.util.Base64
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CreateCredentialRequest
import androidx.credentials.CreateCredentialResponse
import androidx.credentials.CreatePublicKeyCredentialRequest
import androidx.credentials.CreatePublicKeyCredentialResponse
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.CredentialProvider
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.GetPublicKeyCredentialOption
import androidx.credentials.PublicKeyCredential
import androidx.credentials.exceptions.ClearCredentialException
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.CreateCredentialUnsupportedException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.NoCredentialException
import java.nio.ByteBuffer
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.security.SecureRandom
import java.security.Signature
import java.security.interfaces.ECPublicKey
import java.security.spec.ECGenParameterSpec
import java.util.concurrent.Executor
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import org.json.JSONArray
import org.json.JSONObject

class PasskeyProviderStandIn(@Suppress("unused") private val context: Context) : CredentialProvider {

    /** A passkey kept on the phone. */
    class Passkey(val id: String, val rpId: String, val userHandle: String, val keys: KeyPair) {
        var counter = 0

        /** The public key as the server stores it: X.509 SubjectPublicKeyInfo, base64url. */
        val publicKey: String get() = b64(keys.public.encoded)
    }

    override fun isAvailableOnDevice(): Boolean = true

    override fun onGetCredential(
        context: Context,
        request: GetCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<GetCredentialResponse, GetCredentialException>,
    ) {
        request.credentialOptions.firstOrNull { it.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL }?.let { google ->
            val account = synchronized(googleAccounts) { googleAccounts.firstOrNull() }
            if (account == null) {
                executor.execute { callback.onError(NoCredentialException()) }
            } else {
                val data = Bundle().apply { putString(ID_TOKEN_KEY, idToken(account, google.requestData)) }
                executor.execute { callback.onResult(GetCredentialResponse(CustomCredential(GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL, data))) }
            }
            return
        }
        val option = request.credentialOptions.filterIsInstance<GetPublicKeyCredentialOption>().firstOrNull()
        val options = option?.let { runCatching { JSONObject(it.requestJson) }.getOrNull() }
        val rpId = options?.optString("rpId").orEmpty()
        val allowed = (options?.optJSONArray("allowCredentials") ?: JSONArray()).let { list ->
            (0 until list.length()).map { list.getJSONObject(it).optString("id") }
        }
        val passkey = synchronized(passkeys) { passkeys.firstOrNull { it.rpId == rpId && (allowed.isEmpty() || it.id in allowed) } }
        if (options == null || passkey == null) {
            executor.execute { callback.onError(NoCredentialException()) }
            return
        }
        val clientData = JSONObject().put("type", "webauthn.get").put("challenge", options.getString("challenge"))
            .put("origin", "https://$rpId").toString().toByteArray()
        val sha = MessageDigest.getInstance("SHA-256")
        // authenticatorData: the relying party's id hash, flags (user present and verified), counter.
        val authData = ByteBuffer.allocate(37).put(sha.digest(rpId.toByteArray())).put(0x05.toByte())
            .putInt(synchronized(passkey) { ++passkey.counter }).array()
        val signature = Signature.getInstance("SHA256withECDSA").run {
            initSign(passkey.keys.private)
            update(authData)
            update(sha.digest(clientData))
            sign()
        }
        val json = JSONObject()
            .put("id", passkey.id).put("rawId", passkey.id).put("type", "public-key").put("authenticatorAttachment", "platform")
            .put("response", JSONObject().put("clientDataJSON", b64(clientData)).put("authenticatorData", b64(authData))
                .put("signature", b64(signature)).put("userHandle", passkey.userHandle))
            .put("clientExtensionResults", JSONObject())
        executor.execute { callback.onResult(GetCredentialResponse(PublicKeyCredential(json.toString()))) }
    }

    override fun onCreateCredential(
        context: Context,
        request: CreateCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException>,
    ) {
        val options = (request as? CreatePublicKeyCredentialRequest)?.let { runCatching { JSONObject(it.requestJson) }.getOrNull() }
        if (options == null) {
            executor.execute { callback.onError(CreateCredentialUnsupportedException("This stand-in makes passkeys only.")) }
            return
        }
        val rpId = options.getJSONObject("rp").getString("id")
        val passkey = add(rpId, options.getJSONObject("user").getString("id"))
        val clientData = JSONObject().put("type", "webauthn.create").put("challenge", options.getString("challenge"))
            .put("origin", "https://$rpId").toString().toByteArray()
        // authenticatorData: the relying party's id hash, flags (user present and verified, attested
        // credential data), counter 0, then the credential: a zero AAGUID, its id and its COSE key.
        val id = Base64.decode(passkey.id, Base64.URL_SAFE)
        val point = passkey.keys.public as ECPublicKey
        val cose = byteArrayOf(0xa5.toByte(), 1, 2, 3, 0x26, 0x20, 1, 0x21, 0x58, 32) + coordinate(point.w.affineX) +
            byteArrayOf(0x22, 0x58, 32) + coordinate(point.w.affineY)
        val authData = ByteBuffer.allocate(37 + 18 + id.size + cose.size).put(MessageDigest.getInstance("SHA-256").digest(rpId.toByteArray()))
            .put(0x45.toByte()).putInt(0).put(ByteArray(16)).putShort(id.size.toShort()).put(id).put(cose).array()
        // attestationObject: the CBOR map {fmt: "none", attStmt: {}, authData}.
        val attestation = byteArrayOf(0xa3.toByte(), 0x63) + "fmt".toByteArray() + byteArrayOf(0x64) + "none".toByteArray() +
            byteArrayOf(0x67) + "attStmt".toByteArray() + byteArrayOf(0xa0.toByte(), 0x68) + "authData".toByteArray() +
            byteArrayOf(0x58, authData.size.toByte()) + authData
        val json = JSONObject()
            .put("id", passkey.id).put("rawId", passkey.id).put("type", "public-key").put("authenticatorAttachment", "platform")
            .put("response", JSONObject().put("clientDataJSON", b64(clientData)).put("attestationObject", b64(attestation))
                .put("authenticatorData", b64(authData)).put("publicKey", passkey.publicKey).put("publicKeyAlgorithm", -7)
                .put("transports", JSONArray().put("internal")))
            .put("clientExtensionResults", JSONObject())
        executor.execute { callback.onResult(CreatePublicKeyCredentialResponse(json.toString())) }
    }

    /** An EC coordinate as its 32 big-endian bytes. */
    private fun coordinate(value: java.math.BigInteger): ByteArray = value.toByteArray().takeLast(32).toByteArray().let { ByteArray(32 - it.size) + it }

    override fun onClearCredential(
        request: ClearCredentialStateRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<Void?, ClearCredentialException>,
    ) {
        executor.execute { callback.onResult(null) }
    }

    /** A Google account signed in on the phone; [sub] is its stable Google id. */
    class GoogleAccount(val sub: String, val email: String, val name: String)

    companion object {
        private val passkeys = ArrayList<Passkey>()
        private val googleAccounts = ArrayList<GoogleAccount>()
        private const val ID_TOKEN_KEY = "com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN"
        private val GOOGLE_KEY = "google-stand-in-signing-key".toByteArray()

        /** Signs a Google account in on the phone. */
        @JvmStatic
        fun addGoogleAccount(email: String, name: String): GoogleAccount =
            GoogleAccount(b64(ByteArray(12).also { SecureRandom().nextBytes(it) }), email, name)
                .also { synchronized(googleAccounts) { googleAccounts.add(it) } }

        /** The ID token (a JWT, HS256) of [account] for the client id and nonce in the Google ID option's [data]. */
        private fun idToken(account: GoogleAccount, data: Bundle): String {
            val now = System.currentTimeMillis() / 1000
            val header = b64("""{"alg":"HS256","typ":"JWT"}""".toByteArray())
            val claims = JSONObject().put("iss", "https://accounts.google.com")
                .put("aud", data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_SERVER_CLIENT_ID").orEmpty())
                .put("sub", account.sub).put("email", account.email).put("email_verified", true).put("name", account.name)
                .put("nonce", data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_NONCE").orEmpty())
                .put("iat", now).put("exp", now + 3600)
            val payload = b64(claims.toString().toByteArray())
            val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(GOOGLE_KEY, "HmacSHA256")) }
            return "$header.$payload." + b64(mac.doFinal("$header.$payload".toByteArray()))
        }

        /** Makes a passkey on the phone for [userHandle] at [rpId] and returns it (its id and public key go to the server). */
        @JvmStatic
        fun add(rpId: String, userHandle: String): Passkey {
            val keys = KeyPairGenerator.getInstance("EC").apply { initialize(ECGenParameterSpec("secp256r1")) }.generateKeyPair()
            val id = ByteArray(16).also { SecureRandom().nextBytes(it) }
            return Passkey(b64(id), rpId, userHandle, keys).also { synchronized(passkeys) { passkeys.add(it) } }
        }

        private fun b64(bytes: ByteArray): String = Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
    }
}
