package app.state

/** A container call by kind as app/data/UiActionTask.kt builds it (4 new recovery codes, 7 notifications read, 13 the connect link): app/screen/ApiCallCoroutine.kt. */
typealias AppStateTask = app.screen.ApiCallCoroutine
