package viewmodel

/** The name SubmitPostAction and ScheduleUploadCards give the app's container (mode 0 hands it to drawSettings). */
typealias AppViewModel = app.screen.AppContainer
