/*
 * Keeps a single AES key in the Android keystore under a fixed alias: getOrCreateKey returns the
 * stored key when one exists, and otherwise generates a 256-bit GCM key with no padding, allowed
 * for both encryption and decryption.
 */
package app.auth2

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.security.KeyStore
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

/** Loads the AES-GCM session key from the Android keystore, creating it when absent. */
class SessionKeyStore {
    @JvmField
    val keyAlias = "torveren_session_key"

    @JvmField
    val keyStore: KeyStore = KeyStore.getInstance("AndroidKeyStore").also { it.load(null) }

    fun getOrCreateKey(): SecretKey {
        val existing = keyStore.getEntry(keyAlias, null) as? KeyStore.SecretKeyEntry
        if (existing != null) return existing.secretKey

        val generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
        val specBuilder =
            KeyGenParameterSpec.Builder(
                keyAlias,
                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT,
            )
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .setKeySize(256)
        // Generating through the AndroidKeyStore provider also stores the key under the alias, so
        // later calls take the early return.
        generator.init(specBuilder.build())
        return generator.generateKey()
    }

    private companion object
}
