package app.upload

import app.json.toJsonObject
import kotlinx.serialization.json.JsonObject

/**
 * Body of api/upload/confirm: the Page and the one uploaded file, named by the id the storage gave
 * it ([videoId]) with its reservation and account. The reply holds one entry of "results" per file.
 */
fun confirm(
    pageRef: String,
    videoId: Upload,
    fileName: String,
    mimeType: String,
    size: Long,
    folderPath: String?,
): JsonObject = toJsonObject(
    "pageRef" to pageRef,
    "files" to listOf(
        mapOf(
            "videoId" to videoId.id,
            "reservationId" to videoId.reservation,
            "accountId" to videoId.accountId,
            "fileName" to fileName,
            "mimeType" to mimeType,
            "size" to size,
            "folderPath" to folderPath,
        )
    ),
)
