package app.data

import app.screen.AppContainer
import app.upload.UploadManager

/** The Reel uploads kind 2 stops before signing out: the container's UploadManager (o0_2 kind 15 takes it as ReelUploader). */
val AppContainer.sync: UploadManager get() = pageRepository

/** Stops the uploads: [UploadManager.cancelAll]. */
fun UploadManager.stop() = cancelAll()

/** The publishing job, when one runs. */
val UploadManager.job: cg.f1_2? get() = captionJob?.let { cg.f1_2(it) }
