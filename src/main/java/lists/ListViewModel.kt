package lists

/**
 * The view model that ActionRunner kinds 19 and 24 reset: the upload manager (the upload queue
 * passes it as kind 19, Publish Now's progress as kind 24). Its members under ActionRunner's names
 * are in app/action/ListViewModelMembers.kt.
 */
typealias ListViewModel = app.upload.UploadManager
