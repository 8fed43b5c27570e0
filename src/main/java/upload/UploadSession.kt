package upload

/** The picked video of a Reel upload, as its status update reads it: [uploadId] is its size, the bytes sent. */
interface UploadSession {
    val uploadId: Long
}
