package app.screen

/** The name app/upload/ApiCallCoroutine.kt gives the container whose api its loads call. */
typealias Repository = AppContainer
