package upload

/** The upload manager as the Reel status updates use it. */
interface ReelUploader {
    /** The message shown for a rejected upload, with a hint for the common rejections. */
    fun friendlyError(message: String?): String

    companion object {
        fun formatError(uploader: ReelUploader, message: String?): String = uploader.friendlyError(message)
    }
}
