package app.common

import android.content.Context
import app.auth2.SessionKeyStore
import java.io.File
import java.nio.ByteBuffer
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec

/**
 * A small private blob store in filesDir, one file per [kind], encrypted with AES-GCM under the
 * keystore's session key. Where the keystore cannot be used, nothing is written and reads give null.
 */
class CustomTabsBuildResultHolder(context: Context, kind: Int) {
    private val file = File(context.filesDir, "store_$kind.bin")

    fun read(): String? = runCatching {
        val bytes = ByteBuffer.wrap(file.readBytes())
        val iv = ByteArray(bytes.get().toInt()).also { bytes.get(it) }
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.DECRYPT_MODE, SessionKeyStore().getOrCreateKey(), GCMParameterSpec(128, iv))
        String(cipher.doFinal(bytes.array(), bytes.position(), bytes.remaining()), Charsets.UTF_8)
    }.getOrNull()

    fun write(text: String) {
        runCatching {
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            cipher.init(Cipher.ENCRYPT_MODE, SessionKeyStore().getOrCreateKey())
            val sealed = cipher.doFinal(text.toByteArray(Charsets.UTF_8))
            file.writeBytes(byteArrayOf(cipher.iv.size.toByte()) + cipher.iv + sealed)
        }
    }

    fun clear(context: Context) {
        file.delete()
    }
}
