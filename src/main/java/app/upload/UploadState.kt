package app.upload

/** Where one queued upload stands; the status chip labels follow this order. */
enum class UploadState { WAITING, UPLOADING, RETRYING, SAVING, DONE, FAILED, CANCELLED }
