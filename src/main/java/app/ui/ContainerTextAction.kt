package app.ui

/** The Page item's buttons' action: UploadAction2 (kind 1 upload, 2 bulk). */
typealias ContainerTextAction = app.ui7.UploadAction2
