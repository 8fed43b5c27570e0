package navigation

/**
 * The name SubmitPostAction gives the feed composer's chosen Pages: it hands them on as the Pages
 * of ApiOperation's quickFeed and scheduleFeed (a FileList) and of the quick post's pageRefs.
 */
typealias Navigator = app.ui3.FileList
