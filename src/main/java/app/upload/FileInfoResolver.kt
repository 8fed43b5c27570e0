/*
 * Reads a content Uri's display name and size through the resolver and falls back to a file
 * descriptor for the size. The MIME type comes from the resolver or, failing that, from the name's
 * extension.
 */
package app.upload

import android.content.Context
import android.net.Uri

object FileInfoResolver {
    fun queryFileInfo(ctx: Context, uri: Uri): PickedFile? = runCatching {
        val resolver = ctx.contentResolver

        // name + size via OpenableColumns
        var name = "file"
        // -1 marks an unknown size until the query or the descriptor supplies one.
        var size = -1L
        resolver.query(uri, arrayOf("_display_name", "_size"), null, null, null)
            ?.use { c ->
                if (c.moveToFirst()) {
                    c.getString(0)?.let { name = it }
                    if (!c.isNull(1)) size = c.getLong(1)
                }
            }
        // Fallback for size
        if (size < 0) {
            resolver.openFileDescriptor(uri, "r")?.use { size = it.statSize }
        }
        // Fallback for MIME type from the file extension
        val type = resolver.getType(uri) ?: when {
            name.endsWith(".mov", true) -> "video/quicktime"
            name.endsWith(".png", true) -> "image/png"
            name.endsWith(".jpg", true) || name.endsWith(".jpeg", true) -> "image/jpeg"
            else -> "video/mp4"
        }
        // Any exception, or a size that is still unknown or zero, yields null.
        if (size <= 0) null else PickedFile(uri, name, size, type)
    }.getOrNull()
}
