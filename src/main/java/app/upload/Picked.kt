/*
 * Holds a picked file's uri, name, size and MIME type, and tells whether it is an image.
 */
package app.upload

import android.net.Uri
import java.util.regex.Pattern

/** Un fichier choisi par l'utilisateur */
data class PickedFile(
    val uri: Uri,
    val name: String,
    val size: Long,
    val mime: String
) {
    /**
     * True when mime starts with "image/", or when the name ends in jpg, jpeg, png, webp or gif in
     * any case, for example "A.JPEG".
     */
    val isImage: Boolean
        get() = mime.startsWith("image/") ||
            Pattern.compile("\\.(jpe?g|png|webp|gif)$", Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE)
                .matcher(name).find()
}
