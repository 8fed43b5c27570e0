package app.update

/** The update download's state (Downloading, Ready or Failed), as app/screen/ScreenLambda.kt names it. */
typealias Phase = app.update2.DownloadStatus
