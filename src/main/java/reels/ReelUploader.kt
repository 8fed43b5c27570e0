package reels

/**
 * The names o0_2 cases 15 and 16 give Publish Now's reel uploads: the upload manager, its status
 * rows (status is the row's state, remoteId its id) and the picked video.
 */
typealias ReelUploader = app.upload.UploadManager

typealias ReelUpload = app.upload.ReelRow

typealias ReelSource = app.upload.PickedFile
